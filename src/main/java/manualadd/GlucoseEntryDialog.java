package manualadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.Guards;
import app.bloodglucose.ClickHandler;
import app.heartrate2.ChoiceAdapter;
import app.view.binding.RecyclerSaveBinding;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import sheet.BaseBottomSheet;

import java.util.Arrays;
import java.util.List;

/**
 * The activity / meal-state sheet of every add and edit screen. A tapped row becomes
 * selectedItem (ItemSelectionListener); save hands it on as selectingState, which ClickHandler
 * kind 18 posts as an ActivityChangedEvent to the screen before closing the sheet.
 */
public final class GlucoseEntryDialog extends BaseBottomSheet {
    public static final int UNSET_ID = 0;
    public RecyclerSaveBinding binding;
    public String selectedItem;
    public String selectingState;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Guards.checkParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.activity_state_bottom_sheet, viewGroup, false);
        com.bumptech.glide.c_2.a(requireContext());
        return inflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Guards.checkParameter("view", view);
        this.binding = RecyclerSaveBinding.bindResting(view);
        List states = Arrays.asList(getResources().getStringArray(R.array.activity_states));
        // The first state is the choice before any tap, so saving at once still gives a value.
        this.selectedItem = (String) states.get(0);
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(requireContext(), states, 0);
        choiceAdapter.selectedPosition = 0;
        choiceAdapter.selectedIndex = 0;
        choiceAdapter.listener = new ItemSelectionListener(this, states, choiceAdapter, 0);
        this.binding.recyclerView.setAdapter(choiceAdapter);
        ClickHandler save = new ClickHandler(18, this);
        this.binding.saveStateButton.setOnClickListener(view1 -> {
            this.selectingState = this.selectedItem;
            save.onClick(view1);
        });
    }
}
