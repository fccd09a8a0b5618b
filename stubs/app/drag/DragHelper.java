// Stand-in for the androidx.customview ViewDragHelper of a Material SideSheetBehavior as the merged
// app.events.DispatchRunnable (type 14) names it; it wraps the real ViewDragHelper.
package app.drag;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step on; true while it has not arrived. */
    public boolean isSettling() {
        return helper.continueSettling(true);
    }
}
