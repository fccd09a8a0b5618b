/*
 * Handles two buttons of a HeartRateStatsFragment, chosen by type. Type 0 opens a
 * FilterStateDialog with an empty tag. Any other type resets selectedFilter to "All" and
 * selectedState to 0, launches a HeartRateSevenDayReloader in the fragment's scope, hides the
 * empty-state view and shows the filter text.
 */
package app.health.history;

import android.view.View;

import app.analytics.Guards;
import kotlinx.coroutines.CoroutineScope;
import binding.FragmentBloodPressureHistoryBinding;
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment;
import app.heartrate.filter.FilterStateDialog;

public final class StatsClickListener implements View.OnClickListener {
    public final int type;
    public final HeartRateStatsFragment fragment;

    public StatsClickListener(HeartRateStatsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HeartRateStatsFragment fragment = this.fragment;
                int i = HeartRateStatsFragment.DEFAULT_FILTER_INDEX;
                Guards.checkParameter("this$0", fragment);
                new FilterStateDialog().show(fragment.requireActivity().getSupportFragmentManager(), "");
                break;
            }
            default: {
                HeartRateStatsFragment fragment = this.fragment;
                int i = HeartRateStatsFragment.DEFAULT_FILTER_INDEX;
                Guards.checkParameter("this$0", fragment);
                // Both fields are reset before the launch, so they already hold the reset values
                // when the reloader starts.
                fragment.selectedFilter = "All";
                fragment.selectedState = 0;
                // The lambda ignores the scope argument and passes only the continuation to
                // invoke.
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> new HeartRateSevenDayReloader(fragment).invoke(continuation));
                // 8 is View.GONE.
                fragment.getBinding().emptyStateView.setVisibility(8);
                FragmentBloodPressureHistoryBinding binding = fragment.getBinding();
                String str = fragment.selectedFilter;
                if (str == null) {
                    Guards.throwUninitialized("selectedState");
                    throw null;
                }
                binding.selectedFilterText.setText(str);
                break;
            }
        }
    }
}
