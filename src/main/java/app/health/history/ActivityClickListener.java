/*
 * Click handler for the heart-rate timeline screen, with its action fixed by the id given at
 * construction. Id 0 opens a FilterStateDialogThird. Any other id resets the fragment to the
 * unfiltered "All" view: it rewrites the fragment's filter fields and calendars, empties its
 * cached collections, then launches ActivityStateRefresh, which reloads through loadWeeks using
 * the selectedState written here.
 */
package app.health.history;

import android.view.View;

import app.heartrate.filter.FilterStateDialogThird;
import app.analytics.Guards;
import app.view.binding.HistoryBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Only 0 is distinguished; every other value takes the reset branch.
     */
    public final int actionId;
    public final HeartRateTimelineFragment fragment;

    public ActivityClickListener(HeartRateTimelineFragment heartRateTimelineFragment, int id) {
        this.actionId = id;
        this.fragment = heartRateTimelineFragment;
    }

    @Override
    public final void onClick(View view) {
        int filterIndex;
        switch (this.actionId) {
            case 0:
                filterIndex = HeartRateTimelineFragment.DAY_FILTER_INDEX;
                Guards.checkParameter("this$0", this.fragment);
                // requireActivity fails if the fragment is detached, so this path needs the
                // fragment to be attached when the click arrives; the dialog is shown with an
                // empty tag.
                new FilterStateDialogThird().show(this.fragment.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                filterIndex = HeartRateTimelineFragment.DAY_FILTER_INDEX;
                Guards.checkParameter("this$0", this.fragment);
                // Must be written before the launch below, because ActivityStateRefresh reads
                // selectedState and passes it to loadWeeks.
                this.fragment.selectedState = "All";
                this.fragment.dataSource = 0;
                Calendar instance = Calendar.getInstance();
                Guards.checkNotNullExpressionValue("getInstance(...)", instance);
                this.fragment.cursorCalendar = instance;
                this.fragment.weekCalendar = Calendar.getInstance();
                // The list, the headers and the per-header map are emptied in place, so the reload
                // starts from empty collections.
                ArrayList arrayList = this.fragment.items;
                Guards.checkNotNull(arrayList);
                arrayList.clear();
                ArrayList arrayList2 = this.fragment.headers;
                Guards.checkNotNull(arrayList2);
                arrayList2.clear();
                this.fragment.itemsByHeader.clear();
                Guards.launch((CoroutineScope) this.fragment, (scope, continuation) -> new ActivityStateRefresh(this.fragment, null).invoke(scope, (Continuation) continuation));
                // 8 is View.GONE; the label below then shows the "All" value set above.
                this.fragment.getBinding().firstView.setVisibility(8);
                HistoryBinding binding = this.fragment.getBinding();
                String selectedState = this.fragment.selectedState;
                if (selectedState != null) {
                    binding.secondView.setText(selectedState);
                    return;
                } else {
                    Guards.throwUninitialized("selectedState");
                    throw null;
                }
        }
    }
}
