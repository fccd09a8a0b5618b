// Stand-in for androidx's FragmentActivity as the settings screen names its host: the activity the fragment is in,
// seen as a Context (its package name, main looper, and the context of the intents it starts).
package app.screens;

import android.app.Activity;
import android.content.ContextWrapper;

public final class HomeFragmentHost extends ContextWrapper {
    public final Activity activity;

    public HomeFragmentHost(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
