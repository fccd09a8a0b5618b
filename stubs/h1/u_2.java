// Stand-in for androidx's FragmentActivity as the settings screen names it (h1.q_2.P()): the fragment's activity,
// seen as a Context.
package h1;

import android.app.Activity;
import android.content.ContextWrapper;

public final class u_2 extends ContextWrapper {
    public final Activity activity;

    public u_2(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
