/*
 * Routes clicks on the heart rate home screen by a fixed action code. Code 0 opens the insights
 * list with the info adapter's cards, code 1 closes the screen, and any other code opens
 * reminders. This is the same mapping as the Health Connect heart listener.
 */
package app.sync;

import android.content.Intent;
import android.view.View;

import app.heartrate2.InfoAndReminderAdapter;

import java.io.Serializable;

import com.example.myhealthhub.ui.home.HeartRateHomeActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;

/* The action selects what a click on the heart rate home screen does. */
public final class HeartRateHomeClickListener implements View.OnClickListener {

    /**
     * 0 opens insights and 1 finishes; reminders need a value other than 0 or 1.
     */
    public final int action;

    public final HeartRateHomeActivity activity;

    public HeartRateHomeClickListener(HeartRateHomeActivity heartRateHomeActivity, int action) {
        this.action = action;
        this.activity = heartRateHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HeartRateHomeActivity heartRateHomeActivity = this.activity;
        switch (action) {
            case 0:
                // The recycler's adapter must be an InfoAndReminderAdapter whose data is
                // Serializable, or one of the casts throws ClassCastException.
                heartRateHomeActivity.startActivity(new Intent(heartRateHomeActivity, AllInsightsActivity.class).putExtra(AllInsightsActivity.EXTRA_INFO_CARDS, (Serializable) ((InfoAndReminderAdapter) heartRateHomeActivity.binding.recyclerViewInfo.getAdapter()).data));
                return;
            case 1:
                heartRateHomeActivity.finish();
                return;
            default:
                heartRateHomeActivity.startActivity(new Intent(heartRateHomeActivity, RemindersActivity.class));
                return;
        }
    }
}
