package reminder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.example.myhealthhub.MainActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.insights.InsightsFactory;

/**
 * Tells why the reminders need the notification permission (shown by MainActivity when the system
 * asks for a rationale). Allow asks for the permission again through MainActivity's launcher;
 * "Don't show again" sets dont_show_again, so MainActivity asks no more.
 */
public final class PermissionRationaleDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.notification_permission_title)
                .setMessage(R.string.notification_permission_rationale)
                .setPositiveButton(R.string.allow, (dialog, which) ->
                        ((MainActivity) requireActivity()).permissionLauncher.launch("android.permission.POST_NOTIFICATIONS"))
                .setNegativeButton(R.string.dont_show_again, (dialog, which) ->
                        InsightsFactory.putBoolean("dont_show_again", true))
                .create();
    }
}
