/*
 * Bottom sheet that lists condition strings from a resource array and remembers the one tapped.
 * onViewCreated clears selectedCondition, binds the view, and feeds the strings to a
 * ChoiceAdapter. The adapter's selection callback writes back into selectedCondition, and the save
 * button is wired to a ClickHandler built with this sheet.
 */
package app.bloodglucose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.heartrate2.ChoiceAdapter;
import app.view.binding.RecyclerSaveBinding;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import app.analytics.Guards;
import java.util.List;
import kotlin.collections.ArraysKt;
import sheet.BaseBottomSheet;

public final class ConditionBottomSheet extends BaseBottomSheet {
    public static final int DEFAULT_INDEX;
    /**
     * Null until onViewCreated runs, and each read below checks it first.
     */
    public RecyclerSaveBinding binding;
    /**
     * Stays empty until a row is tapped, so anything that reads it before a tap gets the empty
     * string.
     */
    public String selectedCondition;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        Guards.checkParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.notes_bottom_sheet, container, false);
        com.bumptech.glide.c_2.a(getContext());

        return inflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Guards.checkParameter("view", view);
        this.selectedCondition = "";
        RecyclerSaveBinding bind = RecyclerSaveBinding.bindRestingLayout(view);
        this.binding = bind;
        String[] stringArray = getResources().getStringArray(R.array.condition_bl_array);
        Guards.checkValue("getStringArray(...)", stringArray);
        List list = ArraysKt.asList(stringArray);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(requireContext(), list, 4);
        RecyclerSaveBinding sheetBinding = this.binding;
        // The throw null that follows ends the branch even if the call returns normally.
        if (sheetBinding == null) {
            Guards.throwUninitialized("stateBottomSheetDialogBinding");
            throw null;
        }
        sheetBinding.recyclerView.setAdapter(choiceAdapter);
        // Kind 0 makes the listener cast this sheet and index into this same list, so adapter
        // positions must match list indices.
        choiceAdapter.listener = new ItemSelectListener(this, list, 0);
        RecyclerSaveBinding sheetBinding2 = this.binding;
        if (sheetBinding2 == null) {
            Guards.throwUninitialized("stateBottomSheetDialogBinding");
            throw null;
        }
        ClickHandler clickHandler = new ClickHandler(2, this);
        sheetBinding2.saveStateButton.setOnClickListener(clickHandler);
    }
}
