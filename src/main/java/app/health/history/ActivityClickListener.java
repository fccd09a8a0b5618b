package app.health.history;

import android.view.View;

import app.heartrate.filter.FilterStateDialogThird;
import app.view.binding.HistoryBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One listener serves two buttons: actionId 0 opens the filter dialog, and any other value resets
 * the heart-rate timeline to the unfiltered "All" state.
 */
public final class ActivityClickListener implements View.OnClickListener {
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
                i7.w0_2.m("this$0", this.fragment);
                new FilterStateDialogThird().Z(this.fragment.P().G.h(), "");
                return;
            default:
                filterIndex = HeartRateTimelineFragment.DAY_FILTER_INDEX;
                i7.w0_2.m("this$0", this.fragment);
                // Every field is reset before the refresh coroutine is launched, because that
                // coroutine reads selectedState when it runs.
                this.fragment.selectedState = "All";
                this.fragment.dataSource = 0;
                Calendar instance = Calendar.getInstance();
                i7.w0_2.l("getInstance(...)", instance);
                this.fragment.cursorCalendar = instance;
                this.fragment.weekCalendar = Calendar.getInstance();
                // The lists are cleared in place rather than replaced, so the fragment keeps the
                // same list instances.
                ArrayList arrayList = this.fragment.items;
                i7.w0_2.j(arrayList);
                arrayList.clear();
                ArrayList arrayList2 = this.fragment.headers;
                i7.w0_2.j(arrayList2);
                arrayList2.clear();
                this.fragment.itemsByHeader.clear();
                i7.w0_2.F(this.fragment, new ActivityStateRefresh(this.fragment, null));
                this.fragment.getBinding().firstView.setVisibility(8);
                HistoryBinding binding = this.fragment.getBinding();
                String selectedState = this.fragment.selectedState;
                // selectedState was assigned "All" above, so the null branch is not reached from
                // this path.
                if (selectedState != null) {
                    binding.secondView.setText(selectedState);
                    return;
                } else {
                    i7.w0_2.Q("selectedState");
                    throw null;
                }
        }
    }
}
