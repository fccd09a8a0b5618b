/*
 * Holds one day cell of the blood pressure week calendar: its view binding, the owning screen and
 * the day last bound to it. The click listener is built once for each cell.
 */
package app.sync;

import android.view.View;

import com.kizitonwose.calendar.view.ViewContainer;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import com.kizitonwose.calendar.core.WeekDay;

public final class BloodPressureViewHolder extends ViewContainer {
    public final BloodPressureHomeActivity activity;
    public final CellViewBinding binding;
    /**
     * IndexedSource.bind writes this on every bind, so it follows the day the cell currently
     * shows.
     */
    public WeekDay day;

    public BloodPressureViewHolder(BloodPressureHomeActivity bloodPressureHomeActivity, View view) {
        super(view);
        this.activity = bloodPressureHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 5 belongs to this holder; passing the holder itself lets the listener reach its
        // binding and day.
        view.setOnClickListener(new DialogActionClickListener(bloodPressureHomeActivity, 5, this));
    }
}
