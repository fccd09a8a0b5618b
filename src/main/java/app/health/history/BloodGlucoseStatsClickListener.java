/*
 * Handles clicks on the blood glucose statistics screen, picking a branch from the action code
 * given at construction. Action 0 opens the filter dialog. Any other value clears the filter,
 * starts a reload and updates the filter views.
 */
package app.health.history;

import android.view.View;

import app.dialog.StatsFilterDialog;
import app.analytics.Guards;
import kotlinx.coroutines.CoroutineScope;
import databinding.FragmentBloodGlucoseStatsBinding;
import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment;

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
                // The dialog is shown on the hosting activity's fragment manager with an empty
                // tag.
                new StatsFilterDialog().show(bloodGlucoseStatsFragment.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                int defaultSelection2 = BloodGlucoseStatsFragment.DEFAULT_SELECTION;
                // Reset the filter and reload the statistics
                bloodGlucoseStatsFragment.selectedCondition = "All";
                // In BloodGlucoseHistoryLoader2, selectedDays of 0 selects the query that does not
                // filter by state.
                bloodGlucoseStatsFragment.selectedDays = 0;
                Guards.launch((CoroutineScope) bloodGlucoseStatsFragment, (scope, continuation) -> WeekStatsReloaderKt.reloadWeekStats(bloodGlucoseStatsFragment, continuation));
                // 8 is View.GONE. Because the condition text is read from selectedCondition only
                // after the reset, stateText shows "All".
                bloodGlucoseStatsFragment.getBinding().clearFilterButton.setVisibility(8);
                FragmentBloodGlucoseStatsBinding binding2 = bloodGlucoseStatsFragment.getBinding();
                String str2 = bloodGlucoseStatsFragment.selectedCondition;
                binding2.stateText.setText(str2);
                return;
        }
    }
}
