package app.health.history;

import android.view.View;

import app.view.binding.StatsBinding;
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment;
import app.heartrate.filter.FilterStateDialog;

/**
 * A type of 0 opens the state filter dialog. Any other value resets the filter to "All" with mode
 * 0 and reloads.
 */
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
                i7.w0_2.m("this$0", fragment);
                new FilterStateDialog().Z(fragment.P().G.h(), "");
                break;
            }
            default: {
                HeartRateStatsFragment fragment = this.fragment;
                int i = HeartRateStatsFragment.DEFAULT_FILTER_INDEX;
                i7.w0_2.m("this$0", fragment);
                // The state is set before the refresh starts and before the label reads it, so
                // both see "All". 8 is View.GONE.
                fragment.selectedState = "All";
                fragment.filterMode = 0;
                i7.w0_2.F(fragment, new StatsRefreshCoroutine(fragment, null));
                fragment.getBinding().emptyStateView.setVisibility(8);
                StatsBinding binding = fragment.getBinding();
                String str = fragment.selectedState;
                if (str == null) {
                    i7.w0_2.Q("selectedState");
                    throw null;
                }
                binding.selectedFilterText.setText(str);
                break;
            }
        }
    }
}
