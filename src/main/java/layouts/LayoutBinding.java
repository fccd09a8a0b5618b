package layouts;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Hand-built binding of a sheet with one main view and one button (age_bottom_sheet_dialog:
 * number_picker and save_state). The two ints are the sheet's kind and a spare flag, kept as the
 * sheets pass them.
 */
public final class LayoutBinding {
    public final LinearLayout root;
    public final View primaryView;
    public final View secondaryView;
    public final int kind;
    public final int flags;

    public LayoutBinding(LinearLayout root, View primaryView, View secondaryView, int kind, int flags) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.kind = kind;
        this.flags = flags;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
