/*
 * Presents two lists of heart states, resting and exercise, taken from string-array resources, and
 * keeps a single shared choice across them in selectedState. After onViewCreated binds the layout,
 * each ChoiceAdapter gets a StateSelectListenerD that updates this dialog and refreshes the
 * opposite list's adapter. The exercise list's listener also records the tapped position in
 * selectedIndex. The button's ClickHandler is handed this dialog after both lists are wired.
 */
package app.heartrate.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Guards;

import java.util.List;

import app.bloodglucose.ClickHandler;
import kotlin.collections.ArraysKt;
import app.data.BloodPressureDao;
import app.heartrate2.ChoiceAdapter;
import sheet.BaseBottomSheet;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

public final class FilterStateDialogThird extends BaseBottomSheet {
    public static final int DEFAULT_INDEX = 0;

    public BloodPressureDao binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Guards.checkNotNullParameter("inflater", layoutInflater);
        // Not attached here (false); the returned view becomes the fragment's root, and
        // onViewCreated then binds it.
        View inflate = layoutInflater.inflate(
                R.layout.filter_state_bottom_sheet_dialog,
                viewGroup,
                false
        );
        com.bumptech.glide.c_2.a(requireContext());
        return inflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Guards.checkNotNullParameter("view", view);
        // Cleared before the lists exist, so a fresh view starts with no chosen label.
        this.selectedState = "";
        BloodPressureDao bind = BloodPressureDao.bind(view);
        this.binding = bind;
        String[] stringArray = this.getResources().getStringArray(R.array.resting_heart_state_array);
        Guards.checkNotNullExpressionValue("getStringArray(...)", stringArray);
        List list = ArraysKt.asList(stringArray);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(
                requireContext(),
                list,
                4
        );
        BloodPressureDao y0 = this.binding;
        // binding was just assigned, so this guard fires only if bind returned null; either the
        // guard or the throw null ends the method with an exception.
        if (y0 == null) {
            Guards.throwUninitializedPropertyAccessException("stateBottomSheetDialogBinding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) y0.third;
        recyclerView.setAdapter(choiceAdapter);
        String[] stringArray2 = getResources().getStringArray(R.array.exercise_heart_state_array);
        Guards.checkNotNullExpressionValue("getStringArray(...)", stringArray2);
        List list2 = ArraysKt.asList(stringArray2);
        ChoiceAdapter choiceAdapter2 = new ChoiceAdapter(
                requireContext(),
                list2,
                4
        );
        // DEFAULT_INDEX is 0, the mode that also stores the position, so the exercise list is the
        // only one that sets selectedIndex.
        choiceAdapter2.listener = new StateSelectListenerD(this, list2, choiceAdapter, DEFAULT_INDEX);
        BloodPressureDao y1 = this.binding;
        if (y1 == null) {
            Guards.throwUninitializedPropertyAccessException("stateBottomSheetDialogBinding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) y1.second;
        recyclerView2.setAdapter(choiceAdapter2);
        // Mode 1 stores the resting label only and refreshes choiceAdapter2, so it is assigned
        // after that adapter exists.
        choiceAdapter.listener = new StateSelectListenerD(this, list, choiceAdapter2, 1);
        BloodPressureDao y2 = this.binding;
        if (y2 == null) {
            Guards.throwUninitializedPropertyAccessException("stateBottomSheetDialogBinding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) y2.fourth;
        appCompatButton.setOnClickListener(new ClickHandler(
                9,
                this
        ));
    }

    public String selectedState;
    public int selectedIndex = -1;

}
