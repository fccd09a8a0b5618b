/*
 * Opens the screen for the dashboard tile that was tapped, chosen by the mode given at
 * construction. Mode 0 reads a stored boolean to choose between the health-connect heart-rate
 * screen and the regular one. Modes 1 and 2 open blood pressure and blood glucose, and every other
 * value opens reminders. Each activity is started from the fragment's context.
 */
package app.heartrate2;

import android.content.Intent;
import android.view.View;

import app.analytics.Guards;

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;

import app.insights.InsightsFactory;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int default_flag = HomeFragment.DEFAULT_FLAG;
                Guards.requireParam("this$0", this.fragment);
                // The flag is read on every click, so a change to the preference counts from the
                // next tap; a missing key counts as false and opens HeartRateHomeActivity.
                if (InsightsFactory.preferences().getBoolean("health_connected", false)) {
                    this.fragment.startActivity(new Intent(this.fragment.requireContext(), HealthConnectHeartHomeActivity.class));
                    // return and break end the click the same way here, because nothing follows
                    // the switch.
                    return;
                } else {
                    this.fragment.startActivity(new Intent(this.fragment.requireContext(), HeartRateHomeActivity.class));
                    break;
                }
            }
            case 1: {
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                Guards.requireParam("this$0", this.fragment);
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), BloodPressureHomeActivity.class));
                break;
            }
            case 2: {
                int default_flag2 = HomeFragment.DEFAULT_FLAG;
                Guards.requireParam("this$0", this.fragment);
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), BloodGlucoseHomeActivity.class));
                break;
            }
            // Mode 3 from HomeFragment lands here, as does any other value not matched above.
            default: {
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                Guards.requireParam("this$0", this.fragment);
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), RemindersActivity.class));
                break;
            }
        }
    }
}
