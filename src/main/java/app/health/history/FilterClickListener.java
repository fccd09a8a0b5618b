/*
 * Handles two buttons of a GlucoseTimelineFragment, chosen by type. Type 0 opens a
 * FilterConditionDialog with an empty tag. Any other type resets the filter to "All" with
 * sourceMode 0, empties the day buckets and per-day items, restarts weekCalendar at now and
 * launches RefreshStateTaskCoroutine to reload; it then hides the empty-state view and shows the
 * state text.
 */
package app.health.history;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import app.analytics.Guards;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.view.binding.GlucoseTimelineBinding;
import conditionfilter.FilterConditionDialog;

public final class FilterClickListener implements View.OnClickListener {

    public final int type;

    public final GlucoseTimelineFragment fragment;

    public FilterClickListener(GlucoseTimelineFragment glucoseTimelineFragment, int i) {
        this.type = i;
        this.fragment = glucoseTimelineFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GlucoseTimelineFragment glucoseTimelineFragment = this.fragment;
                int i = GlucoseTimelineFragment.DEFAULT_SOURCE;
                Guards.checkParameter("this$0", glucoseTimelineFragment);
                new FilterConditionDialog().show(glucoseTimelineFragment.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                GlucoseTimelineFragment glucoseTimelineFragment2 = this.fragment;
                int i2 = GlucoseTimelineFragment.DEFAULT_SOURCE;
                Guards.checkParameter("this$0", glucoseTimelineFragment2);
                // The reset state is written before the launch, so the coroutine, which reads
                // selectedState, runs with "All".
                glucoseTimelineFragment2.selectedState = "All";
                glucoseTimelineFragment2.sourceMode = 0;
                ArrayList arrayList = glucoseTimelineFragment2.dayBuckets;
                Guards.checkNotNull(arrayList);
                // Both collections are emptied and weekCalendar is reset, so no buckets or items
                // from the earlier filter remain when the reload runs.
                arrayList.clear();
                glucoseTimelineFragment2.itemsByDay.clear();
                glucoseTimelineFragment2.weekCalendar = Calendar.getInstance();
                Guards.launch((CoroutineScope) glucoseTimelineFragment2, (scope, continuation) -> new RefreshStateTaskCoroutine(glucoseTimelineFragment2, null).invoke(scope, (Continuation) continuation));
                // 8 is View.GONE, which hides the empty-state view.
                glucoseTimelineFragment2.getBinding().emptyStateView.setVisibility(8);
                GlucoseTimelineBinding binding = glucoseTimelineFragment2.getBinding();
                String str = glucoseTimelineFragment2.selectedState;
                if (str == null) {
                    Guards.throwUninitialized("selectedState");
                    throw null;
                }
                binding.selectedStateText.setText(str);
                return;
        }
    }
}
