/*
 * Click handler for the blood-glucose comparison screen, with the action picked by the id given at
 * construction. Id 0 opens a BloodGlucoseFilterDialog. Any other id resets the comparison to the
 * "All" state at index 0 and gives the fragment five new empty lists. It then launches
 * BloodGlucoseUpdateCoroutine, hides thirdView and shows the state in filterItemComp.
 */
package app.health.history;

import android.view.View;

import app.analytics.Guards;
import android.widget.TextView;

import filter.BloodGlucoseFilterDialog;
import com.example.myhealthhub.ui.notifications.BloodGlucoseComparisionFragment;

import java.util.ArrayList;

public final class BloodGlucoseClickListener implements View.OnClickListener {
    public final int actionId;
    public final BloodGlucoseComparisionFragment fragment;

    public BloodGlucoseClickListener(BloodGlucoseComparisionFragment bloodGlucoseComparisionFragment, int id) {
        this.actionId = id;
        this.fragment = bloodGlucoseComparisionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.actionId) {
            case 0:
                i = BloodGlucoseComparisionFragment.DEFAULT_INDEX;
                Guards.checkParameter("this$0", this.fragment);
                new BloodGlucoseFilterDialog().show(this.fragment.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                i = BloodGlucoseComparisionFragment.DEFAULT_INDEX;
                Guards.checkParameter("this$0", this.fragment);
                this.fragment.selectedState = "All";
                this.fragment.selectedIndex = 0;
                // New lists replace the old ones instead of clearing them. The loader in this
                // package only appends to these lists, so it starts from empty, and anything still
                // holding an old list keeps that list's contents.
                this.fragment.currentDates = new ArrayList<>();
                this.fragment.allValues = new ArrayList<>();
                this.fragment.previousDates = new ArrayList<>();
                this.fragment.currentValues = new ArrayList<>();
                this.fragment.previousValues = new ArrayList<>();
                Guards.launch(this.fragment, (scope, continuation) -> new BloodGlucoseUpdateCoroutine(this.fragment).invoke(continuation));
                ((TextView) this.fragment.getBinding().thirdView).setVisibility(8);
                TextView textView = (TextView) this.fragment.getBinding().filterItemComp;
                String selectedState = this.fragment.selectedState;
                // A null state goes to Guards.throwUninitialized instead.
                if (selectedState != null) {
                    textView.setText(selectedState);
                    return;
                } else {
                    Guards.throwUninitialized("selectedState");
                    throw null;
                }
        }
    }
}
