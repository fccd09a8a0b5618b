/*
 * Binds one calendar day to its cell view. On the first call it creates a screen-specific view
 * holder, and on every call it fills in the date, the weekday and the selection marker. bind
 * stores the value, builds the holder once from the HomeDayBinder's kind and activity, tags the
 * view with the date's hash code, and then writes text through the holder's binding. dayView must
 * be assigned before bind is called, because this class reads it but never sets it. Only
 * CalendarDay values are accepted.
 */
package app.calendar.view;

import android.view.View;
import android.widget.TextView;

import app.analytics.Guards;
import app.sync.BloodGlucoseViewHolder;
import app.sync.BloodPressureViewHolder;
import app.sync.HealthConnectHeartViewHolder;
import app.sync.HeartRateViewHolder;
import app.sync.HomeDayBinder;

import base.ComponentActivity;

import binding.ItemBinding;

import calendarbinder.DayBinder;

import calendarmodel.CalendarDay;

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public final class DayViewBinder {
    public final DayConfig config;
    /**
     * Last value passed to bind. It is stored before validation, so even a rejected value stays
     * here.
     */
    public Object day;
    /**
     * Root view of the day cell. It must be set by the owner before the first bind, otherwise bind
     * throws an uninitialized-property error.
     */
    public View dayView;
    /**
     * Screen-specific holder, created on the first bind and reused for every later one.
     */
    public com.bumptech.glide.d_2 viewContainer;

    public DayViewBinder(DayConfig dayConfig) {
        this.config = dayConfig;
    }

    /**
     * config.dayBinder is cast to HomeDayBinder both when the holder is built and when data is
     * written, so any other DayBinder implementation fails with a ClassCastException.
     */
    public final void bind(Object obj) {
        this.day = obj;
        com.bumptech.glide.d_2 container = this.viewContainer;
        DayConfig dayConfig = this.config;
        // The holder is built only once, because config is final and its binder kind cannot change
        // between calls.
        if (container == null) {
            DayBinder dayBinder = dayConfig.dayBinder;
            View view = this.dayView;
            if (view == null) {
                Guards.throwUninitialized("dayView");
                throw null;
            }
            // The binder's activity must match the screen type chosen by kind, or the cast in the
            // chosen branch throws.
            HomeDayBinder homeDayBinder = (HomeDayBinder) dayBinder;
            int kind = homeDayBinder.kind;
            ComponentActivity activity = homeDayBinder.activity;
            com.bumptech.glide.d_2 created;
            // The binder's kind selects which home screen the day cell belongs to
            switch (kind) {
                case 0:
                    created = new BloodGlucoseViewHolder((BloodGlucoseHomeActivity) activity, view);
                    break;
                case 1:
                    created = new BloodPressureViewHolder((BloodPressureHomeActivity) activity, view);
                    break;
                case 2:
                    created = new HealthConnectHeartViewHolder((HealthConnectHeartHomeActivity) activity, view);
                    break;
                // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to the
                // heart-rate holder.
                default:
                    created = new HeartRateViewHolder((HeartRateHomeActivity) activity, view);
                    break;
            }
            this.viewContainer = created;
        }
        // Any other value, null included, skips binding and reaches the IllegalArgumentException
        // at the end. By then the holder may already have been created.
        if (obj instanceof CalendarDay) {
            CalendarDay calendarDay = (CalendarDay) obj;
            LocalDate localDate = calendarDay.date;
            Guards.checkNotNullParameter("date", localDate);
            // The date's hash code serves as the view tag, and setTag is called only when the
            // stored tag differs.
            int hashCode = localDate.hashCode();
            View view2 = this.dayView;
            if (view2 == null) {
                Guards.throwUninitialized("dayView");
                throw null;
            }
            if (!Guards.areEqual(view2.getTag(), Integer.valueOf(hashCode))) {
                View view3 = this.dayView;
                if (view3 == null) {
                    Guards.throwUninitialized("dayView");
                    throw null;
                }
                view3.setTag(Integer.valueOf(hashCode));
            }
            DayBinder dayBinder2 = dayConfig.dayBinder;
            com.bumptech.glide.d_2 boundContainer = this.viewContainer;
            if (boundContainer != null) {
                // The kind is read again from the same binder, so it always matches the holder
                // type created above.
                int kind = ((HomeDayBinder) dayBinder2).kind;
                switch (kind) {
                    // Records the day on the holder and fills its date and weekday labels using
                    // that screen's formatter.
                    case 0: {
                        BloodGlucoseViewHolder holder = (BloodGlucoseViewHolder) boundContainer;
                        Guards.checkNotNullParameter("data", calendarDay);
                        holder.day = calendarDay;
                        ItemBinding binding = holder.binding;
                        TextView dateText = (TextView) binding.dateText;
                        BloodGlucoseHomeActivity activity = holder.activity;
                        DateTimeFormatter formatter = activity.dateFormatter;
                        LocalDate date = calendarDay.date;
                        dateText.setText(formatter.format(date));
                        // SimpleDateFormat needs a java.util.Date, so the date is turned into
                        // midnight in the system zone. "EEE" then gives the short weekday name in
                        // the default locale, for example "Mon".
                        Date startOfDay = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                        Guards.checkNotNullExpressionValue("from(...)", startOfDay);
                        ((TextView) binding.weekdayText).setText(new SimpleDateFormat("EEE").format(startOfDay));
                        Guards.areEqual(date, activity.selectedDate);
                        View selectedView = (View) binding.selectedView;
                        Guards.checkNotNullExpressionValue("exSevenSelectedView", selectedView);
                        // The marker is VISIBLE only when this date equals the activity's selected
                        // date. Otherwise it is GONE, so it takes up no space in the cell.
                        selectedView.setVisibility(Guards.areEqual(date, activity.selectedDate) ? View.VISIBLE : View.GONE);
                        break;
                    }
                    // Same steps for the blood-pressure screen, reading that activity's formatter
                    // and selected date.
                    case 1: {
                        BloodPressureViewHolder holder = (BloodPressureViewHolder) boundContainer;
                        Guards.checkNotNullParameter("data", calendarDay);
                        holder.day = calendarDay;
                        ItemBinding binding = holder.binding;
                        TextView dateText = (TextView) binding.dateText;
                        BloodPressureHomeActivity activity = holder.activity;
                        DateTimeFormatter formatter = activity.dateFormatter;
                        LocalDate date = calendarDay.date;
                        dateText.setText(formatter.format(date));
                        Date startOfDay = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                        Guards.checkNotNullExpressionValue("from(...)", startOfDay);
                        ((TextView) binding.weekdayText).setText(new SimpleDateFormat("EEE").format(startOfDay));
                        Guards.areEqual(date, activity.selectedDate);
                        View selectedView = (View) binding.selectedView;
                        Guards.checkNotNullExpressionValue("exSevenSelectedView", selectedView);
                        selectedView.setVisibility(Guards.areEqual(date, activity.selectedDate) ? View.VISIBLE : View.GONE);
                        break;
                    }
                    // Same steps for the health-connect heart screen.
                    case 2: {
                        HealthConnectHeartViewHolder holder = (HealthConnectHeartViewHolder) boundContainer;
                        Guards.checkNotNullParameter("data", calendarDay);
                        holder.day = calendarDay;
                        ItemBinding binding = holder.binding;
                        TextView dateText = (TextView) binding.dateText;
                        HealthConnectHeartHomeActivity activity = holder.activity;
                        DateTimeFormatter formatter = activity.dateFormatter;
                        LocalDate date = calendarDay.date;
                        dateText.setText(formatter.format(date));
                        Date startOfDay = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                        Guards.checkNotNullExpressionValue("from(...)", startOfDay);
                        ((TextView) binding.weekdayText).setText(new SimpleDateFormat("EEE").format(startOfDay));
                        Guards.areEqual(date, activity.selectedDate);
                        View selectedView = (View) binding.selectedView;
                        Guards.checkNotNullExpressionValue("exSevenSelectedView", selectedView);
                        selectedView.setVisibility(Guards.areEqual(date, activity.selectedDate) ? View.VISIBLE : View.GONE);
                        break;
                    }
                    // Same steps for the heart-rate screen, which also serves every kind outside 0
                    // to 2.
                    default: {
                        HeartRateViewHolder holder = (HeartRateViewHolder) boundContainer;
                        Guards.checkNotNullParameter("data", calendarDay);
                        holder.day = calendarDay;
                        ItemBinding binding = holder.binding;
                        TextView dateText = (TextView) binding.dateText;
                        HeartRateHomeActivity activity = holder.activity;
                        DateTimeFormatter formatter = activity.dateFormatter;
                        LocalDate date = calendarDay.date;
                        dateText.setText(formatter.format(date));
                        Date startOfDay = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                        Guards.checkNotNullExpressionValue("from(...)", startOfDay);
                        ((TextView) binding.weekdayText).setText(new SimpleDateFormat("EEE").format(startOfDay));
                        Guards.areEqual(date, activity.selectedDate);
                        View selectedView = (View) binding.selectedView;
                        Guards.checkNotNullExpressionValue("exSevenSelectedView", selectedView);
                        selectedView.setVisibility(Guards.areEqual(date, activity.selectedDate) ? View.VISIBLE : View.GONE);
                        break;
                    }
                }
                // Returning here keeps a valid day away from the invalid-type exception below.
                return;
            } else {
                Guards.throwUninitialized("viewContainer");
                throw null;
            }
        }
        // The message includes the rejected value's string form, or "null".
        throw new IllegalArgumentException("Invalid day type: " + obj);
    }
}
