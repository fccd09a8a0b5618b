/*
 * Routes clicks on the blood glucose home screen by a fixed action code. Code 0 opens the insights
 * list with the screen's info cards, code 1 opens reminders, and every other code closes the
 * screen. The activity's binding is read only when a click happens, not when the listener is
 * built.
 */
package app.sync;

import android.content.Intent;
import android.view.View;

import app.heartrate2.InfoAndReminderAdapter;

import java.io.Serializable;

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;

/* The action selects what a click on the blood glucose home screen does. */
public final class BloodGlucoseHomeClickListener implements View.OnClickListener {

    /**
     * 0 opens insights, 1 opens reminders, and any other value finishes the activity.
     */
    public final int action;

    public final BloodGlucoseHomeActivity activity;

    public BloodGlucoseHomeClickListener(BloodGlucoseHomeActivity bloodGlucoseHomeActivity, int action) {
        this.action = action;
        this.activity = bloodGlucoseHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BloodGlucoseHomeActivity bloodGlucoseHomeActivity = this.activity;
        switch (action) {
            case 0:
                // The recycler's adapter must be an InfoAndReminderAdapter whose data is
                // Serializable, or one of the casts throws ClassCastException.
                bloodGlucoseHomeActivity.startActivity(new Intent(bloodGlucoseHomeActivity, AllInsightsActivity.class).putExtra(AllInsightsActivity.EXTRA_INFO_CARDS, (Serializable) ((InfoAndReminderAdapter) bloodGlucoseHomeActivity.binding.recyclerViewInfo.getAdapter()).data));
                return;
            case 1:
                bloodGlucoseHomeActivity.startActivity(new Intent(bloodGlucoseHomeActivity, RemindersActivity.class));
                return;
            default:
                // Any code other than 0 or 1 lands here, so an unexpected value closes the screen.
                bloodGlucoseHomeActivity.finish();
                return;
        }
    }
}
