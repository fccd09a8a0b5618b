package app.health.history;

import android.view.View;

import app.dialog.StatsFilterDialog;
import app.view.binding.BloodGlucoseStatsBinding;
import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment;

/**
 * One listener class serves two buttons: action 0 opens the filter dialog, any other value clears
 * the filter.
 */
public final class BloodGlucoseStatsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final BloodGlucoseStatsFragment fragment;

    public BloodGlucoseStatsClickListener(BloodGlucoseStatsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BloodGlucoseStatsFragment bloodGlucoseStatsFragment = this.fragment;
        switch (action) {
            case 0:
                int defaultSelection = BloodGlucoseStatsFragment.DEFAULT_SELECTION;
                new StatsFilterDialog().Z(bloodGlucoseStatsFragment.P().G.h(), "");
                return;
            default:
                int defaultSelection2 = BloodGlucoseStatsFragment.DEFAULT_SELECTION;
                // Reset the filter and reload the statistics
                bloodGlucoseStatsFragment.selectedState = "All";
                bloodGlucoseStatsFragment.selectedDays = 0;
                // The reload is started before the views are updated, with selectedState and
                // selectedDays already reset.
                i7.w0_2.F(bloodGlucoseStatsFragment, new WeekStatsReloader(bloodGlucoseStatsFragment, null));
                // 8 is View.GONE, hiding the clear button while no filter is active.
                bloodGlucoseStatsFragment.getBinding().clearFilterButton.setVisibility(8);
                BloodGlucoseStatsBinding binding2 = bloodGlucoseStatsFragment.getBinding();
                String str2 = bloodGlucoseStatsFragment.selectedState;
                // Shows "All" after a reset.
                binding2.stateText.setText(str2);
                return;
        }
    }
}
