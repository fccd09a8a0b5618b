package glucosefilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.heartrate2.ChoiceAdapter;
import app.view.binding.RecyclerSaveBinding;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import sheet.BaseBottomSheet;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * The glucose screens' condition filter: a bottom sheet listing the conditions a reading is saved
 * with (activity_states). Save hands the picked condition and its index to post(), which sends
 * the event its screen subscribes to, and closes the sheet. Index 0 is the first condition.
 */
public abstract class ConditionFilterSheet extends BaseBottomSheet {
    public String selectingState;
    public int selectedIndex;

    /** Posts the screen's event for the picked condition. */
    protected abstract void post(String condition, int index);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.notes_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        RecyclerSaveBinding binding = RecyclerSaveBinding.bindRestingLayout(view);
        final List conditions = ArraysKt.asList(getResources().getStringArray(R.array.activity_states));
        this.selectingState = (String) conditions.get(0);
        this.selectedIndex = 0;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new ChoiceAdapter(requireContext(), conditions, (Integer position) -> {
            this.selectedIndex = position;
            this.selectingState = (String) conditions.get(position);
            return Unit.INSTANCE;
        }));
        binding.saveStateButton.setOnClickListener(v -> {
            post(this.selectingState, this.selectedIndex);
            dismissSheet();
        });
    }
}
