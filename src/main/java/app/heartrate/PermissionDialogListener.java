/*
 * Click handler for the camera-permission dialog's buttons. Action 0 dismisses the dialog and asks
 * the system for the camera permission. Any other action dismisses it and opens this app's details
 * page in system settings, where the permission can be granted by hand.
 */
package app.heartrate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.myhealthhub.ui.heart_beat.HeartBeatActivity;

import androidx.core.app.ActivityCompat;

public final class PermissionDialogListener implements View.OnClickListener {
    public final int action;
    public final HeartBeatActivity activity;
    public final AlertDialog dialog;

    public PermissionDialogListener(HeartBeatActivity heartBeatActivity, AlertDialog alertDialog, int action) {
        this.action = action;
        this.activity = heartBeatActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HeartBeatActivity heartBeatActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                // Request code 0 comes back to the activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions(heartBeatActivity, new String[]{"android.permission.CAMERA"}, 0);
                return;
            default:
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI built from the app's package name opens the settings screen on
                // this app.
                intent.setData(Uri.fromParts("package", heartBeatActivity.getPackageName(), null));
                heartBeatActivity.startActivity(intent);
                return;
        }
    }
}
