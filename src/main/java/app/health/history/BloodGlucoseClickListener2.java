/*
 * Routes one click handler to three actions on the blood-glucose history screen, chosen by the
 * mode fixed at construction. It can open the manual-entry screen, show the filter dialog, or
 * clear the active filter and reload the data.
 */
package app.health.history;

import android.content.Intent;
import android.view.View;

import app.analytics.Guards;
import kotlinx.coroutines.CoroutineScope;
import app.view.binding.RangeBarDataSet;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment;
import glucosefilter.GlucoseFilterDialog;

public final class BloodGlucoseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final BloodGlucoseHistoryFragment fragment;

    public BloodGlucoseClickListener2(BloodGlucoseHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        BloodGlucoseHistoryFragment fragment = this.fragment;
        // Mode 0 opens manual entry and mode 1 shows the filter dialog. Any other value, not only
        // 2, falls through to the reset branch.
        switch (mode) {
            case 0:
                int i = BloodGlucoseHistoryFragment.DEFAULT_INDEX;
                fragment.startActivity(new Intent(fragment.getContext(), ManualAddBloodGlucoseActivity.class));
                return;
            case 1:
                int i2 = BloodGlucoseHistoryFragment.DEFAULT_INDEX;
                new GlucoseFilterDialog().show(fragment.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                int i3 = BloodGlucoseHistoryFragment.DEFAULT_INDEX;
                // The condition and period are reset before the launch so the reload reads the
                // cleared values. A selectedPeriod of 0 is the value BloodGlucoseDataLoader2
                // checks to query every state.
                fragment.selectedCondition = "All";
                fragment.selectedPeriod = 0;
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> new BloodGlucoseWeeklyReloader(fragment).reload(continuation));
                // 8 is View.GONE, so the reset control hides once no filter is active. The state
                // label then shows the restored "All".
                fragment.getBinding().resetFilterView.setVisibility(8);
                RangeBarDataSet binding = fragment.getBinding();
                String str = fragment.selectedCondition;
                binding.stateTextView.setText(str);
                return;
        }
    }
}
