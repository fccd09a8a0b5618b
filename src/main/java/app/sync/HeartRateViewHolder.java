/*
 * Holds one day cell of the heart rate week calendar: its view binding, the owning screen and the
 * day last bound to it. The click listener is built once for each cell.
 */
package app.sync;

import android.view.View;

import com.kizitonwose.calendar.view.ViewContainer;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;

import app.bloodglucose.DialogActionClickListener;

import app.databinding.CellViewBinding;

import com.kizitonwose.calendar.core.WeekDay;

public final class HeartRateViewHolder extends ViewContainer {
    public final HeartRateHomeActivity activity;
    public final CellViewBinding binding;
    /**
     * IndexedSource.bind writes this on every bind, so it follows the day the cell currently
     * shows.
     */
    public WeekDay day;

    public HeartRateViewHolder(HeartRateHomeActivity heartRateHomeActivity, View view) {
        super(view);
        this.activity = heartRateHomeActivity;
        this.binding = CellViewBinding.bind(view);
        // Action 7 belongs to this holder; day is not assigned during construction.
        view.setOnClickListener(new DialogActionClickListener(heartRateHomeActivity, 7, this));
    }
}
