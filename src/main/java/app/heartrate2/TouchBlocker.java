/*
 * A touch listener whose onTouch returns true in every mode, so the view's own onTouchEvent is not
 * called. The mode given at construction only selects which class constant is read before
 * returning.
 */
package app.heartrate2;

import android.view.MotionEvent;
import android.view.View;

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.dashboard.HeartRateFragment;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

// Consumes every touch event on the view it is attached to.
public final class TouchBlocker implements View.OnTouchListener {
    public final int mode;

    public TouchBlocker(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 0, 1 and any other value behave alike; the constant read in each branch has no
        // effect on the result.
        switch (this.mode) {
            case 0:
                int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
                return true;
            case 1:
                int i2 = HeartRateFragment.DEFAULT_TAB;
                return true;
            default:
                int i3 = ManualAddActivity.INITIAL_VALUE;
                return true;
        }
    }
}
