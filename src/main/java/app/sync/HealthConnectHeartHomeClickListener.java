/*
 * Routes clicks on the Health Connect heart home screen by a fixed action code. Code 0 opens the
 * insights list carrying the info adapter's cards, code 1 closes the screen, and any other code
 * opens reminders. For codes 1 and above this is the reverse of the blood glucose and blood
 * pressure listeners.
 */
package app.sync;

import android.content.Intent;
import android.view.View;

import app.heartrate2.InfoAndReminderAdapter;

import java.io.Serializable;

import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;

/* The action selects what a click on the Health Connect heart home screen does. */
public final class HealthConnectHeartHomeClickListener implements View.OnClickListener {

    /**
     * 0 opens insights and 1 finishes; reminders need a value other than 0 or 1.
     */
    public final int action;

    public final HealthConnectHeartHomeActivity activity;

    public HealthConnectHeartHomeClickListener(HealthConnectHeartHomeActivity healthConnectHeartHomeActivity, int action) {
        this.action = action;
        this.activity = healthConnectHeartHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HealthConnectHeartHomeActivity healthConnectHeartHomeActivity = this.activity;
        switch (action) {
            case 0:
                // The recycler's adapter must be an InfoAndReminderAdapter whose data is
                // Serializable, or one of the casts throws ClassCastException.
                healthConnectHeartHomeActivity.startActivity(new Intent(healthConnectHeartHomeActivity, AllInsightsActivity.class).putExtra(AllInsightsActivity.EXTRA_INFO_CARDS, (Serializable) ((InfoAndReminderAdapter) healthConnectHeartHomeActivity.binding.recyclerViewInfo.getAdapter()).data));
                return;
            case 1:
                healthConnectHeartHomeActivity.finish();
                return;
            default:
                // Any unexpected code opens reminders here instead of closing the screen.
                healthConnectHeartHomeActivity.startActivity(new Intent(healthConnectHeartHomeActivity, RemindersActivity.class));
                return;
        }
    }
}
