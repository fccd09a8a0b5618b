/*
 * Creates and fills the day cells of four home screens' week calendars, choosing the screen by a
 * fixed index. create builds the holder class for that index. bind casts the container back to the
 * same class, writes the day into it, and reads the day formatter and selected date from the
 * holder's activity. Both switches must keep the same index-to-type mapping, or bind throws
 * ClassCastException on the holders that create built.
 */
package app.sync;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;
import com.kizitonwose.calendar.core.WeekDay;
import com.kizitonwose.calendar.view.ViewContainer;
import com.kizitonwose.calendar.view.WeekDayBinder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Day binder of the home screens' week calendars: the screen (source) and its index, both fixed
 * at construction.
 */
public final class IndexedSource implements WeekDayBinder<ViewContainer> {
    /**
     * Must agree with the concrete class of source, because create casts source by this value and
     * a mismatch throws ClassCastException at the first cell.
     */
    public final int index;
    public final AppCompatActivity source;

    public IndexedSource(AppCompatActivity source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * The day cell's holder of the home screen the index names: 0 blood glucose, 1 blood
     * pressure, 2 heart rate from Health Connect, any other heart rate.
     */
    @Override
    public ViewContainer create(View view) {
        // Every index outside 0 to 2, including negative ones, falls to the heart rate holder.
        switch (index) {
            case 0:
                return new BloodGlucoseViewHolder((BloodGlucoseHomeActivity) source, view);
            case 1:
                return new BloodPressureViewHolder((BloodPressureHomeActivity) source, view);
            case 2:
                return new HealthConnectHeartViewHolder((HealthConnectHeartHomeActivity) source, view);
            default:
                return new HeartRateViewHolder((HeartRateHomeActivity) source, view);
        }
    }

    /**
     * Shows the day of month ("05") and the short weekday, and the marker on the screen's selected
     * day only.
     */
    @Override
    public void bind(ViewContainer container, WeekDay data) {
        app.databinding.CellViewBinding binding;
        DateTimeFormatter formatter;
        LocalDate selectedDate;
        switch (index) {
            case 0: {
                BloodGlucoseViewHolder holder = (BloodGlucoseViewHolder) container;
                // Set before drawing, so the holder, which its click listener was given, carries
                // the day now shown.
                holder.day = data;
                binding = holder.binding;
                // The formatter and selected date are read fresh on each bind, so rebinding a cell
                // picks up a changed selection.
                formatter = holder.activity.getDayFormatter();
                selectedDate = holder.activity.getSelectedDate();
                break;
            }
            case 1: {
                BloodPressureViewHolder holder = (BloodPressureViewHolder) container;
                holder.day = data;
                binding = holder.binding;
                formatter = holder.activity.getDayFormatter();
                selectedDate = holder.activity.getSelectedDate();
                break;
            }
            case 2: {
                HealthConnectHeartViewHolder holder = (HealthConnectHeartViewHolder) container;
                holder.day = data;
                binding = holder.binding;
                formatter = holder.activity.getDayFormatter();
                selectedDate = holder.activity.getSelectedDate();
                break;
            }
            default: {
                HeartRateViewHolder holder = (HeartRateViewHolder) container;
                holder.day = data;
                binding = holder.binding;
                formatter = holder.activity.getDayFormatter();
                selectedDate = holder.activity.getSelectedDate();
                break;
            }
        }
        LocalDate date = data.getDate();
        binding.dateText.setText(formatter.format(date));
        // The day text comes from the screen's formatter, but the weekday always uses pattern EEE:
        // the short name in the default locale, such as Mon.
        binding.weekdayText.setText(DateTimeFormatter.ofPattern("EEE").format(date));
        // LocalDate.equals compares only the calendar date and returns false for null, so with no
        // selected date every marker is gone. GONE also frees the marker's layout space.
        binding.selectedView.setVisibility(date.equals(selectedDate) ? View.VISIBLE : View.GONE);
    }
}
