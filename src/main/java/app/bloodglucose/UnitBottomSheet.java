/*
 * Shows a bottom sheet for picking the blood glucose unit from the R.array.bl_unit strings,
 * reusing the male_female_bottom_sheet layout. onViewCreated binds the view, fills a ChoiceAdapter
 * with the array and registers a ChoiceCallback of kind 0, through which a row click stores the
 * chosen string in selectedUnit. The save button gets a ClickHandler of kind 1 holding this sheet.
 */
package app.bloodglucose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.heartrate2.ChoiceAdapter;

import app.view.binding.RecyclerSaveBinding;

import app.analytics.Guards;


import kotlin.collections.ArraysKt;
import sheet.BaseBottomSheet;

import java.util.List;

public final class UnitBottomSheet extends BaseBottomSheet {
    public String selectedUnit;
    public RecyclerSaveBinding binding;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Guards.checkParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.male_female_bottom_sheet, viewGroup, false);
        com.bumptech.glide.c_2.a(getContext());
        return inflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Guards.checkParameter("view", view);
        // Reset on every view creation, so a reopened sheet holds no earlier choice until a row is
        // clicked.
        this.selectedUnit = "";
        RecyclerSaveBinding viewBinding = RecyclerSaveBinding.bindMaleFemale(view);
        this.binding = viewBinding;
        String[] stringArray = getResources().getStringArray(R.array.bl_unit);
        Guards.checkValue("getStringArray(...)", stringArray);
        List list = ArraysKt.asList(stringArray);
        ChoiceAdapter adapter = new ChoiceAdapter(requireContext(), list, 2);
        RecyclerSaveBinding binding = this.binding;
        // binding is read back from the field, and if it is null the guard throws before the
        // adapter is attached.
        if (binding == null) {
            Guards.throwUninitialized("stateBottomSheetDialogBinding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        // The same list object goes to both the adapter and the callback, so a clicked index maps
        // to the string that row shows.
        adapter.listener = new ChoiceCallback(this, list, 0);
        RecyclerSaveBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.saveStateButton.setOnClickListener((View.OnClickListener) new ClickHandler(1, this));
        } else {
            Guards.throwUninitialized("stateBottomSheetDialogBinding");
            throw null;
        }
    }
}
