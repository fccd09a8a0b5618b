// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (package-private in the real library), as the merged
// app.events.DispatchRunnable (type 14) names it: the behavior, the state it settles to, and the posted runnable.
package app.sheet;

import android.view.View;

public class PrefsBuilder {
    /** The SideSheetBehavior that settles. */
    public Object behavior;
    /** The sheet's view, on which the settling runnable is posted. */
    public View view;
    /** The settling runnable (DispatchRunnable type 14 on this tracker). */
    public Runnable settleRunnable;
    public int targetState;
    public boolean posted;

    /** Keeps settling toward the state: posts the settling runnable on the next animation frame, once. */
    public void settleTo(int state) {
        if (view == null) {
            return;
        }
        targetState = state;
        if (!posted && settleRunnable != null) {
            view.postOnAnimation(settleRunnable);
            posted = true;
        }
    }
}
