package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import com.kizitonwose.calendar.view.WeekCalendarView;

/**
 * View binding of layout fragment_home: the home screen's header (close, day name, notifications), its week
 * calendar and its info cards.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final ImageView close;
    public final TextView dayName;
    public final WeekCalendarView exSevenCalendar;
    public final ImageView notifications;
    public final RecyclerView recyclerViewInfo;
    public final AppCompatButton seeAll;

    private FragmentHomeBinding(NestedScrollView rootView, ImageView close, TextView dayName, WeekCalendarView exSevenCalendar,
            ImageView notifications, RecyclerView recyclerViewInfo, AppCompatButton seeAll) {
        this.rootView = rootView;
        this.close = close;
        this.dayName = dayName;
        this.exSevenCalendar = exSevenCalendar;
        this.notifications = notifications;
        this.recyclerViewInfo = recyclerViewInfo;
        this.seeAll = seeAll;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.day_name;
            TextView dayName = ViewBindings.findChildViewById(rootView, id);
            if (dayName != null) {
                id = R.id.exSevenCalendar;
                WeekCalendarView exSevenCalendar = ViewBindings.findChildViewById(rootView, id);
                if (exSevenCalendar != null) {
                    id = R.id.notifications;
                    ImageView notifications = ViewBindings.findChildViewById(rootView, id);
                    if (notifications != null) {
                        id = R.id.recycler_view_info;
                        RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerViewInfo != null) {
                            id = R.id.see_all;
                            AppCompatButton seeAll = ViewBindings.findChildViewById(rootView, id);
                            if (seeAll != null) {
                                return new FragmentHomeBinding((NestedScrollView) rootView, close, dayName, exSevenCalendar,
                                        notifications, recyclerViewInfo, seeAll);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
