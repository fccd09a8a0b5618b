/*
 * Handles the two buttons of a dialog shown from the heart-rate fragment: mode 0 opens the live
 * measurement screen and any other mode opens manual entry. Both branches close the dialog before
 * they start the next activity from the fragment's context.
 */
package app.heartrate2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.analytics.Guards;

import com.example.myhealthhub.ui.dashboard.HeartRateFragment;
import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 selects HeartBeatActivity; every other value selects ManualAddActivity.
     */
    public final int mode;
    public final AlertDialog dialog;
    public final HeartRateFragment fragment;

    public DialogClickListener(AlertDialog alertDialog, HeartRateFragment heartRateFragment, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
        this.fragment = heartRateFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int deafult_tab = HeartRateFragment.DEFAULT_TAB;
                Guards.requireParam("this$0", this.fragment);
                // The dialog is closed first, so it does not stay open behind the new screen.
                this.dialog.dismiss();
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), HeartBeatActivity.class));
                break;
            default:
                int default_flag = HeartRateFragment.DEFAULT_TAB;
                Guards.requireParam("this$0", this.fragment);
                this.dialog.dismiss();
                // Started for a result with request code 333, so the outcome comes back to this
                // fragment's onActivityResult under that code.
                this.fragment.startActivityForResult(new Intent(this.fragment.requireContext(), ManualAddActivity.class), 333);
                break;
        }
    }
}
