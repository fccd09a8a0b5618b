/*
 * Click handler for the heart-rate history screen. Mode 0 shows the filter-state dialog. Any other
 * mode clears the filter and relaunches the weekly reload in the fragment's scope. It then hides
 * bpmStateTextView and shows "All" in bpmTextView.
 */
package app.health.history;

import android.view.View;

import app.analytics.Guards;
import kotlinx.coroutines.CoroutineScope;
import app.heartrate.filter.FilterStateDialogSecond;
import app.view.binding.BloodPressureChartBinding;
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment;

public final class HeartRateClickListener2 implements View.OnClickListener {
    public final int mode;
    public final HeartRateHistoryFragment fragment;

    public HeartRateClickListener2(HeartRateHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        HeartRateHistoryFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                int i = HeartRateHistoryFragment.defaultSelection;
                new FilterStateDialogSecond().show(fragment.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                int i2 = HeartRateHistoryFragment.defaultSelection;
                // The filter and latestBpm are cleared before the launch, so the reload starts
                // from the unfiltered state.
                fragment.selectedFilter = "All";
                fragment.latestBpm = 0;
                Guards.launch((CoroutineScope) fragment, (scope, continuation) -> HeartRateWeekReloaderKt.heartRateWeekReloader(fragment, continuation));
                // 8 is View.GONE.
                fragment.getBinding().bpmStateTextView.setVisibility(8);
                BloodPressureChartBinding binding = fragment.getBinding();
                String str = fragment.selectedFilter;
                binding.bpmTextView.setText(str);
                return;
        }
    }
}
