package app.bloodglucose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.heartrate2.ChoiceAdapter;

import app.view.binding.RecyclerSaveBinding;

import app.analytics.w0_2;

import kd.i_2;

import s7.g_2;

import java.util.List;

/**
 * Bottom sheet for choosing a unit. selectedUnit holds the chosen unit string.
 */
public final class UnitBottomSheet extends g_2 {
    public String selectedUnit;
    public RecyclerSaveBinding binding;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        w0_2.m("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.male_female_bottom_sheet, viewGroup, false);
        com.bumptech.glide.c_2.a(this.m());
        return inflate;
    }

    /**
     * selectedUnit is reset to "" each time the view is created, so it stays empty until a row is
     * tapped.
     */
    @Override
    public final void K(View view) {
        w0_2.m("view", view);
        this.selectedUnit = "";
        RecyclerSaveBinding viewBinding = RecyclerSaveBinding.bind(view);
        this.binding = viewBinding;
        String[] stringArray = s().getStringArray(R.array.bl_unit);
        w0_2.l("getStringArray(...)", stringArray);
        // The adapter and the callback get the same list, so row i and option i always match.
        List list = i_2.V(stringArray);
        ChoiceAdapter adapter = new ChoiceAdapter(this.P(), list, 2);
        RecyclerSaveBinding binding = this.binding;
        if (binding == null) {
            w0_2.Q("stateBottomSheetDialogBinding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        // Callback kind 0 makes each tap write selectedUnit on this sheet.
        adapter.listener = new ChoiceCallback(this, list, 0);
        RecyclerSaveBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.saveStateButton.setOnClickListener((View.OnClickListener) new ClickHandler(1, this));
        } else {
            w0_2.Q("stateBottomSheetDialogBinding");
            throw null;
        }
    }
}
