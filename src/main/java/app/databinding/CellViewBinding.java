/*
 * Binds one inflated day cell to its three child views, looked up by id in a fixed order: date
 * text, weekday text, then selection marker. Only when all three are found is the binding built;
 * otherwise it fails at once, naming the first missing view. getRoot returns the root frame that
 * was passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * View binding of layout calendar_day, one day cell of the home screens' week calendars: weekday,
 * day of month and the marker of the selected day.
 */
public final class CellViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView dateText;
    public final TextView weekdayText;
    public final View selectedView;

    private CellViewBinding(FrameLayout rootView, TextView dateText, TextView weekdayText, View selectedView) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.weekdayText = weekdayText;
        this.selectedView = selectedView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's FrameLayout root, or the cast below throws ClassCastException.
     * id is reassigned before each lookup, so after a failed lookup it still holds the missing
     * view's id. For example, if the date text exists but the weekday text does not, id ends as
     * exSevenDayText.
     */
    public static CellViewBinding bind(View rootView) {
        int id = R.id.exSevenDateText;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText != null) {
            id = R.id.exSevenDayText;
            TextView weekdayText = ViewBindings.findChildViewById(rootView, id);
            if (weekdayText != null) {
                id = R.id.exSevenSelectedView;
                View selectedView = ViewBindings.findChildViewById(rootView, id);
                if (selectedView != null) {
                    return new CellViewBinding((FrameLayout) rootView, dateText, weekdayText, selectedView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
