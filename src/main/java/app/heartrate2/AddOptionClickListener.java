/*
 * Handles a click on one of two add options: it dismisses the AlertDialog it holds, then starts an
 * activity from the HealthConnectHeartRateFragment it holds. The mode given to the constructor
 * picks which activity is started.
 */
package app.heartrate2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

import app.analytics.Guards;

public final class AddOptionClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Fixed at construction. Value 0 selects the heart beat screen, and every other value selects
     * the manual entry screen.
     */
    public final int mode;
    public final HealthConnectHeartRateFragment fragment;

    public AddOptionClickListener(AlertDialog alertDialog, HealthConnectHeartRateFragment fragment, int i) {
        this.mode = i;
        this.dialog = alertDialog;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        HealthConnectHeartRateFragment fragment = this.fragment;
        // Mode 0 opens HeartBeatActivity without asking for a result. Any other mode value, not
        // just 1, opens ManualAddActivity with startActivityForResult, so its result comes back to
        // the fragment tagged with request code 333.
        switch (i) {
            case 0:
                int i2 = HealthConnectHeartRateFragment.DEFAULT_SELECTION;
                Guards.checkParam("this$0", fragment);
                // Both branches dismiss the dialog before the new activity is started.
                dialog.dismiss();
                fragment.startActivity(new Intent(fragment.getContext(), HeartBeatActivity.class));
                return;
            default:
                int i3 = HealthConnectHeartRateFragment.DEFAULT_SELECTION;
                Guards.checkParam("this$0", fragment);
                dialog.dismiss();
                fragment.startActivityForResult(new Intent(fragment.getContext(), ManualAddActivity.class), 333);
                return;
        }
    }
}
