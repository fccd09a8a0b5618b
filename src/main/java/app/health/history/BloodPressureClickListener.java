/*
 * Click handler for the blood-pressure screen that opens the manual-entry activity from the
 * fragment's context.
 */
package app.health.history;

import android.content.Intent;
import android.view.View;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment;

public final class BloodPressureClickListener implements View.OnClickListener {
    public final int mode;
    public final BloodPressureAverageFragment fragment;

    public BloodPressureClickListener(BloodPressureAverageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        BloodPressureAverageFragment fragment = this.fragment;
        // Both branches do the same thing, so every mode value opens the manual-entry screen.
        switch (mode) {
            case 0:
                int i = BloodPressureAverageFragment.DEFAULT_FLAG;
                // getContext is null once the fragment is detached, so this only works while it is
                // attached.
                fragment.startActivity(new Intent(fragment.getContext(), BloodPressureManualEntryActivity.class));
                return;
            default:
                int i2 = BloodPressureAverageFragment.DEFAULT_FLAG;
                fragment.startActivity(new Intent(fragment.getContext(), BloodPressureManualEntryActivity.class));
                return;
        }
    }
}
