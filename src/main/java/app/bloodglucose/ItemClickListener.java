/*
 * Routes row clicks for several adapters through one handler: kind picks the adapter type that
 * owner is cast to and the action taken for the captured position. Kind 0 opens
 * TargetRangeEditFragment for a range of TargetRangesActivity. Kind 1 and any kind not listed
 * record the selection on a ChoiceAdapter; kind 1 then writes the chosen option string into a
 * bottom sheet through ChoiceCallback, while the default passes only the index to an
 * IndexSelectionListener. Kinds 2 to 4 hand the TimelineAdapter item at position to the adapter's
 * payload, cast to the listener type matching that kind.
 */
package app.bloodglucose;

import android.os.Bundle;
import android.view.View;

import com.example.myhealthhub.ui.blood_glucose.TargetRangesActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;

import app.heartrate2.ChoiceAdapter;

import manualadd.ChoiceTarget;
import manualadd.GenderBottomSheet;

import app.health.history.BloodGlucoseItemListener;
import app.health.history.BloodPressureItemCallback;
import app.health.history.HeartRateItemListener;
import app.health.history.TimelineAdapter;

import app.health.history.IndexSelectionListener;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.analytics.w0_2;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match owner's runtime type: each branch casts owner, so a mismatched pair fails with
     * ClassCastException at click time.
     */
    public final int kind;
    /**
     * Fixed when the listener is built, so a row rebound to another position needs a new listener;
     * RangeAdapter creates one on every bind.
     */
    public final int position;
    public final RecyclerView.Adapter owner;


    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {


        switch (kind) {
            case 0 -> {

                RecyclerView.Adapter adapter0 = owner;

                int position = this.position;

                RangeAdapter adapter = (RangeAdapter) adapter0;
                w0_2.m("this$0", adapter);

                TargetRangesActivity ranges0 = adapter.listener.activity;
                // The index is stored on the activity while the RangeItem itself goes into the
                // fragment's arguments under "selected_range"; both come from the same position.
                ranges0.selectedRangeIndex = position;
                ArrayList rangeList = ranges0.ranges;
                w0_2.j(rangeList);
                // Indexes the activity's ranges list, not the adapter's items, so the two must
                // keep the same order for the clicked row to open its own range.
                Object selectedRange = rangeList.get(position);
                w0_2.l("get(...)", selectedRange);
                RangeItem range = (RangeItem) selectedRange;
                Bundle bundle = new Bundle();
                // putSerializable takes a Serializable, so RangeItem has to implement it for this
                // line to compile.
                bundle.putSerializable("selected_range", range);
                TargetRangeEditFragment fragment = new TargetRangeEditFragment();
                fragment.setArguments(bundle);
                fragment.show(ranges0.getSupportFragmentManager(), "");
            }
            case 1 -> {
                RecyclerView.Adapter adapter10 = owner;

                int position11 = position;

                ChoiceAdapter adapter11 = (ChoiceAdapter) adapter10;
                w0_2.m("this$0", adapter11);
                adapter11.selectedPosition = position11;
                adapter11.c();

                ChoiceTarget unitListener = (ChoiceTarget) adapter11.listener;
                w0_2.j(unitListener);
                ChoiceCallback callback = (ChoiceCallback) unitListener;
                int streamLevel = callback.kind;

                List list8 = callback.options;
                BottomSheetDialogFragment fragment2 = callback.fragment;

                // Kind 0 is what UnitBottomSheet registers, so a click at position 1 stores
                // list.get(1) in its selectedUnit; any other kind treats the fragment as a
                // GenderBottomSheet.
                switch (streamLevel) {
                    case 0 -> {
                        UnitBottomSheet sheet0 = (UnitBottomSheet) fragment2;
                        // The option comes from the callback's own list at the adapter position,
                        // so that list must be the one the adapter shows; UnitBottomSheet passes
                        // the same list to both.
                        String option = (String) list8.get(position11);
                        // getClass() here only forces a NullPointerException when the sheet is
                        // null.
                        sheet0.getClass();
                        w0_2.m("<set-?>", option);
                        sheet0.selectedUnit = option;
                    }
                    default -> {
                        GenderBottomSheet sheet = (GenderBottomSheet) fragment2;
                        String option97 = (String) list8.get(position11);
                        sheet.getClass();
                        w0_2.m("<set-?>", option97);
                        sheet.selectedGender = option97;
                    }
                }
            }

            case 2 -> {
                RecyclerView.Adapter adapter5 = owner;

                int position5 = position;

                TimelineAdapter adapter5a = (TimelineAdapter) adapter5;
                w0_2.m("this$0", adapter5a);

                // The payload holds a different listener type per kind, so kinds 2, 3 and 4 must
                // only be paired with adapters whose payload and items are the glucose, blood
                // pressure and heart rate types respectively.
                BloodGlucoseItemListener listener5 = (BloodGlucoseItemListener) adapter5a.payload;

                w0_2.j(listener5);
                listener5.onItem((BloodGlucoseItem) adapter5a.items.get(position5));
            }
            case 3 -> {
                RecyclerView.Adapter adapter9 = owner;

                int position9 = position;
                TimelineAdapter adapter9a = (TimelineAdapter) adapter9;
                w0_2.m("this$0", adapter9a);
                Object payload9 = adapter9a.payload;

                BloodPressureItemCallback listener9 = (BloodPressureItemCallback) payload9;
                w0_2.j(listener9);

                listener9.onItemSelected((BloodPressureItem) adapter9a.items.get(position9));
            }
            case 4 -> {
                RecyclerView.Adapter adapter4 = owner;

                int position4 = position;

                TimelineAdapter adapter4a = (TimelineAdapter) adapter4;
                w0_2.m("this$0", adapter4a);
                Object payload4 = adapter4a.payload;

                HeartRateItemListener listener4 = (HeartRateItemListener) payload4;
                w0_2.j(listener4);

                listener4.onHeartRateItemSelected((HeartRateItem) adapter4a.items.get(position4));
            }
            default -> {
                RecyclerView.Adapter adapter2 = owner;

                int position2 = position;

                ChoiceAdapter adapter8 = (ChoiceAdapter) adapter2;
                w0_2.m("this$0", adapter8);
                adapter8.selectedPosition = position2;
                adapter8.c();
                // Unlike kind 1, this branch reports only the index, leaving the listener to
                // resolve what that position means.
                IndexSelectionListener heartRateListener = (IndexSelectionListener) adapter8.listener;

                w0_2.j(heartRateListener);
                heartRateListener.onItemSelected(position2);
            }
        }
    }
}
