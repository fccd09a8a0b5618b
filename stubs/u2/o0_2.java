// Stand-in for a RecyclerView internal as the merged app.sync.ItemActionDelegate names it (package-private in the real
// library): RecyclerView.LayoutParams with its decor insets (b).
package u2;

import android.graphics.Rect;
import android.view.ViewGroup;

public class o0_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public o0_2(int width, int height) {
        super(width, height);
    }
}
