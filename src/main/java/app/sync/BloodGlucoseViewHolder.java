/*
 * Holds one day cell of the blood glucose week calendar: its view binding, the owning screen and
 * the day last bound to it. The click listener is built once for each cell.
 */
package app.sync;

import android.view.View;

import com.kizitonwose.calendar.view.ViewContainer;
import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import com.kizitonwose.calendar.core.WeekDay;

public final class BloodGlucoseViewHolder extends ViewContainer {
    public final BloodGlucoseHomeActivity activity;
    public final CellViewBinding binding;
    /**
     * IndexedSource.bind writes this on every bind, so it follows the day the cell currently
     * shows.
     */
    public WeekDay day;

    public BloodGlucoseViewHolder(BloodGlucoseHomeActivity bloodGlucoseHomeActivity, View view) {
        super(view);
        this.activity = bloodGlucoseHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 4 differs from the 5, 6 and 7 the other holders pass; day stays null until the
        // first bind.
        view.setOnClickListener(new DialogActionClickListener(bloodGlucoseHomeActivity, 4, this));
    }
}
