/*
 * Follows the blood pressure home binding's pattern for layout health_connect_heart_home. The
 * private constructor inflates the layout unattached and ActivityHomeBinding keeps the root, so
 * inflate is the only way to build one.
 */
package com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding;

import android.view.LayoutInflater;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.view.binding.ActivityHomeBinding;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/** View binding of layout health_connect_heart_home: the Health Connect heart rate home screen's views (see ActivityHomeBinding). */
public final class HealthConnectHeartHomeBinding extends ActivityHomeBinding implements ViewBinding {
    private HealthConnectHeartHomeBinding(LayoutInflater inflater) {
        super(inflater.inflate(R.layout.health_connect_heart_home, null, false));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static HealthConnectHeartHomeBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh view tree; nothing is cached between calls.
        return new HealthConnectHeartHomeBinding(inflater);
    }
}
