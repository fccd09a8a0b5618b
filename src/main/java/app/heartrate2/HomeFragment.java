/*
 * Shows the dashboard screen and turns its tiles into navigation links. onCreateView only inflates
 * the layout. onViewCreated then finds the required child views, builds the DashboardBinding and
 * attaches a HomeNavClickListener to each tile, so binding stays null until onViewCreated has run.
 * If a required view is missing, setup stops with an exception that names that view's resource.
 */
package app.heartrate2;

import android.view.LayoutInflater;
import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import app.analytics.Guards;

import binding.DashboardBinding;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import androidx.fragment.app.Fragment;

import views.ViewBinder;

public final class HomeFragment extends Fragment {
    /**
     * Always 0, assigned in the static block; HomeNavClickListener reads it on each click.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Set in onViewCreated only after all five views are found; it stays null if setup fails.
     */
    public DashboardBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Guards.requireParam("inflater", layoutInflater);
        // Inflated without a parent, so the root's XML layout params are not resolved against a
        // container.
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard, null);
        com.bumptech.glide.c_2.a(requireContext());
        Guards.requireValue(inflate);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Guards.requireParam("view", view);
        // Id of the view looked up last, reported if it is missing
        int missingId = R.id.animationView;
        RelativeLayout bloodsugarLayout;
        RelativeLayout bloodpressureLayout;
        View heartrateLayout;
        ImageView notificationsIcon;
        ImageView animationview = (ImageView) ViewBinder.findChild(view, R.id.animationView);
        if (animationview != null) {
            missingId = R.id.blood_pressure_layout;
            bloodpressureLayout = (RelativeLayout) ViewBinder.findChild(view, R.id.blood_pressure_layout);
            if (bloodpressureLayout != null) {
                missingId = R.id.blood_sugar_layout;
                bloodsugarLayout = (RelativeLayout) ViewBinder.findChild(view, R.id.blood_sugar_layout);
                if (bloodsugarLayout != null) {
                    missingId = R.id.heart_rate_layout;
                    heartrateLayout = (RelativeLayout) ViewBinder.findChild(view, R.id.heart_rate_layout);
                    if (heartrateLayout != null) {
                        missingId = R.id.notifications;
                        notificationsIcon = (ImageView) ViewBinder.findChild(view, R.id.notifications);
                        if (notificationsIcon != null) {
                            // The root view given to onViewCreated must be a NestedScrollView, or
                            // this cast throws.
                            this.binding = new DashboardBinding((NestedScrollView) view, animationview, bloodpressureLayout,
                                    bloodsugarLayout, heartrateLayout, notificationsIcon);
                            // Listener modes follow the tiles: 0 heart rate, 1 blood pressure, 2
                            // blood sugar, 3 notifications.
                            heartrateLayout.setOnClickListener(new HomeNavClickListener(this, 0));
                            // binding was assigned just above; if it were null, throwUninitialized
                            // is called and a null throw follows, so the method cannot go past
                            // either check.
                            DashboardBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Guards.throwUninitialized("binding");
                                throw null;
                            }
                            ((RelativeLayout) currentBinding.bloodPressureLayout).setOnClickListener(new HomeNavClickListener(this, 1));
                            DashboardBinding sugarBinding = this.binding;
                            if (sugarBinding != null) {
                                ((RelativeLayout) sugarBinding.bloodSugarLayout).setOnClickListener(new HomeNavClickListener(this, 2));
                                DashboardBinding notificationsBinding = this.binding;
                                if (notificationsBinding != null) {
                                    ((ImageView) notificationsBinding.notifications).setOnClickListener(new HomeNavClickListener(this, 3));
                                    return;
                                }
                                Guards.throwUninitialized("binding");
                                throw null;
                            }
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for a missing blood_sugar_layout, the message
        // ends with that id's full resource name.
        String string1 = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + string1);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
