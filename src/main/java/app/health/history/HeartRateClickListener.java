/*
 * Click handler for the heart-rate comparison screen, with the action chosen by the id given at
 * construction. Id 0 creates a FilterStateDialogAlt. Any other id resets the filter to "All" with
 * 0 days and replaces the fragment's four lists with new empty ones. It then hands a new
 * HeartRateUpdateCoroutine to i7.w0_2.F, hides thirdView and writes the filter into fourthView.
 */
package app.health.history;

import android.view.View;
import android.widget.TextView;

import app.heartrate.filter.FilterStateDialogAlt;
import com.example.myhealthhub.ui.notifications.HeartRateComparisionFragment;

import java.util.ArrayList;

public final class HeartRateClickListener implements View.OnClickListener {
    public final int actionId;
    public final HeartRateComparisionFragment fragment;

    public HeartRateClickListener(HeartRateComparisionFragment heartRateComparisionFragment, int id) {
        this.actionId = id;
        this.fragment = heartRateComparisionFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        switch (this.actionId) {
            case 0:
                defaultIndex = HeartRateComparisionFragment.DEFAULT_INDEX;
                i7.w0_2.m("this$0", this.fragment);
                new FilterStateDialogAlt().Z(this.fragment.P().G.h(), "");
                return;
            default:
                defaultIndex = HeartRateComparisionFragment.DEFAULT_INDEX;
                i7.w0_2.m("this$0", this.fragment);
                this.fragment.selectedFilter = "All";
                this.fragment.selectedDays = 0;
                // Fresh lists rather than cleared ones, so the reload begins with no dates or
                // values.
                this.fragment.allDates = new ArrayList<>();
                this.fragment.filteredHeartRates = new ArrayList<>();
                this.fragment.currentValues = new ArrayList<>();
                this.fragment.previousValues = new ArrayList<>();
                i7.w0_2.F(this.fragment, new HeartRateUpdateCoroutine(this.fragment, null));
                ((TextView) this.fragment.getBinding().thirdView).setVisibility(8);
                TextView textView = (TextView) this.fragment.getBinding().fourthView;
                String selectedState = this.fragment.selectedFilter;
                // The null branch ends in i7.w0_2.Q and then throw null.
                if (selectedState != null) {
                    textView.setText(selectedState);
                    return;
                } else {
                    i7.w0_2.Q("selectedState");
                    throw null;
                }
        }
    }
}
