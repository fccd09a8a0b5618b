package app.view.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.WeekCalendarView;

/**
 * The views of layout blood_glucose_home (the blood glucose home screen) as
 * BloodGlucoseHomeActivity found them; nothing is null-checked here.
 */
public final class ActivityHomeBinding {
    public final NestedScrollView root;
    public final ImageView close;
    public final TextView dayName;
    public final WeekCalendarView exSevenCalendar;
    public final ImageView notifications;
    public final RecyclerView recyclerViewInfo;
    public final AppCompatButton seeAll;

    public ActivityHomeBinding(NestedScrollView root, ImageView close, TextView dayName, WeekCalendarView exSevenCalendar,
                               ImageView notifications, RecyclerView recyclerViewInfo, AppCompatButton seeAll, int unused) {
        this.root = root;
        this.close = close;
        this.dayName = dayName;
        this.exSevenCalendar = exSevenCalendar;
        this.notifications = notifications;
        this.recyclerViewInfo = recyclerViewInfo;
        this.seeAll = seeAll;
    }
}
