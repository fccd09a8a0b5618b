package app.bloodglucose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.heartrate2.ChoiceAdapter;
import app.view.binding.RecyclerSaveBinding;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import app.analytics.w0_2;
import kd.i_2;
import java.util.List;
import s7.g_2;

/**
 * Bottom sheet that lists the entries of condition_bl_array. A tap stores the text in
 * selectedCondition through ItemSelectListener kind 0.
 */
public final class ConditionBottomSheet extends g_2 {
    public static final int DEFAULT_INDEX;
    public RecyclerSaveBinding binding;
    public String selectedCondition;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup container) {
        w0_2.m("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.notes_bottom_sheet, container, false);
        com.bumptech.glide.c_2.a(this.m());

        return inflate;
    }

    @Override
    public final void K(View view) {
        w0_2.m("view", view);
        // This is reset each time the view is created, so a reopened sheet starts with no pick.
        // Saving without tapping an item leaves an empty string.
        this.selectedCondition = "";
        RecyclerSaveBinding bind = RecyclerSaveBinding.bindRestingLayout(view);
        this.binding = bind;
        String[] stringArray = this.s().getStringArray(R.array.condition_bl_array);
        w0_2.l("getStringArray(...)", stringArray);
        List list = i_2.V(stringArray);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(this.P(), list, 4);
        RecyclerSaveBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            w0_2.Q("stateBottomSheetDialogBinding");
            throw null;
        }
        sheetBinding.recyclerView.setAdapter(choiceAdapter);
        // The adapter and the listener share one list instance, so the position the adapter
        // reports indexes the text the user saw.
        choiceAdapter.selectListener = new ItemSelectListener(this, list, 0);
        RecyclerSaveBinding sheetBinding2 = this.binding;
        if (sheetBinding2 == null) {
            w0_2.Q("stateBottomSheetDialogBinding");
            throw null;
        }
        ClickHandler clickHandler = new ClickHandler(2, this);
        sheetBinding2.saveStateButton.setOnClickListener(clickHandler);
    }
}
