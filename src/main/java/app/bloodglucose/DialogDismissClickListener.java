/*
 * Closes the AlertDialog it holds when its view is tapped. Each branch first reads a static field
 * of a different screen class into a local, then dismisses, so the visible result is the same for
 * every actionId, including values outside 0 to 8.
 */
package app.bloodglucose;

import android.app.AlertDialog;
import android.view.View;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.dashboard.HeartRateFragment;

import manualadd.NotesBottomSheet;

/**
 * BloodGlucoseClickListener uses codes 0 and 1 for the open_settings view and the close icon of
 * its confirmation dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Chooses which static field is read before dismissing; it does not change what the tap does.
     */
    public final int actionId;
    /**
     * The dialog this listener closes; it is set once at construction.
     */
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog, int i) {
        this.actionId = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                int i = EditBloodGlucoseActivity.defaultValue;
                // Dismiss only closes the dialog; no job is started and the host screen stays
                // open.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int i = EditBloodGlucoseActivity.defaultValue;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int i = EditDeleteBloodPressureActivity.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int i = EditDeleteBloodPressureActivity.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
                this.dialog.dismiss();
                return;
            }
            case 5: {
                int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
                this.dialog.dismiss();
                return;
            }
            case 6: {
                int i = HealthConnectHeartRateFragment.DEFAULT_SELECTION;
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int i = HeartRateFragment.DEFAULT_TAB;
                this.dialog.dismiss();
                return;
            }
            case 8: {
                int i = NotesBottomSheet.UNSET_ID;
                this.dialog.dismiss();
                return;
            }
            // Codes above 8 and negative codes end up here and still dismiss the dialog.
            default: {
                int i = NotesBottomSheet.UNSET_ID;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
