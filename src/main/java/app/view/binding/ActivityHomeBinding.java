package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import com.kizitonwose.calendar.view.WeekCalendarView;

/**
 * The views of a section's home screen: header (close, day name, notifications), week calendar and info cards. The
 * blood glucose home (layout blood_glucose_home) finds them itself and passes them in; the other homes' bindings
 * look them up in their own layouts through the second constructor.
 */
public class ActivityHomeBinding {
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

    /** Looks the views up under root, failing like generated view binding code when one is missing. */
    protected ActivityHomeBinding(View root) {
        this((NestedScrollView) root, find(root, R.id.close), find(root, R.id.day_name), find(root, R.id.exSevenCalendar),
                find(root, R.id.notifications), find(root, R.id.recycler_view_info), find(root, R.id.see_all), 0);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
