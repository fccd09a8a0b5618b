/*
 * Gathers the home tab's views into one immutable holder that the fragment can pass around; the
 * constructor only stores them.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * The views of layout fragment_dashboard (the home tab) as HomeFragment found them; nothing is
 * null-checked here.
 */
public final class DashboardBinding {
    /**
     * The layout's root view.
     */
    public final NestedScrollView rootView;
    public final ImageView animationView;
    public final RelativeLayout bloodPressureLayout;
    public final RelativeLayout bloodSugarLayout;
    /**
     * This field is typed as plain View, unlike the other two layouts, so calls beyond View's own
     * need a cast.
     */
    public final View heartRateLayout;
    public final ImageView notifications;

    public DashboardBinding(NestedScrollView rootView, ImageView animationView, RelativeLayout bloodPressureLayout,
                            RelativeLayout bloodSugarLayout, View heartRateLayout, ImageView notifications) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.bloodPressureLayout = bloodPressureLayout;
        this.bloodSugarLayout = bloodSugarLayout;
        this.heartRateLayout = heartRateLayout;
        this.notifications = notifications;
    }
}
