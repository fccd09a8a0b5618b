package app.statepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodglucose.ClickHandler;
import app.heartrate2.ChoiceAdapter;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sheet.BaseBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The four state picker sheets (StatePickerSheet, -Alt, -Second, -Third): one list of the resting
 * and exercise heart states. A tapped row becomes selectingState and selectedIndex; save goes to
 * ClickHandler with the sheet's kind, which posts the pick and closes the sheet.
 */
public abstract class StatePickerSheetBase extends BaseBottomSheet {
    /** The row picked before any tap, so saving at once still gives a state. */
    public static final int DEFAULT_INDEX = 0;
    public String selectingState;
    public int selectedIndex = DEFAULT_INDEX;
    private final int kind;

    protected StatePickerSheetBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.activity_state_bottom_sheet, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        List<String> states = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.resting_heart_state_array)));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.exercise_heart_state_array)));
        selectedIndex = DEFAULT_INDEX;
        selectingState = states.get(DEFAULT_INDEX);
        RecyclerView list = view.findViewById(R.id.resting_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ChoiceAdapter(requireContext(), states, (Function1<Integer, Unit>) position -> {
            selectedIndex = position;
            selectingState = states.get(position);
            return Unit.INSTANCE;
        }));
        view.findViewById(R.id.save_state).setOnClickListener(new ClickHandler(kind, this));
    }
}
