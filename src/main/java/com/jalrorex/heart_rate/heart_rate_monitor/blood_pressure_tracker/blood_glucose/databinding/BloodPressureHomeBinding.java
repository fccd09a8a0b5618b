/*
 * Inflates blood_pressure_home without a parent and passes the root to ActivityHomeBinding, which
 * keeps it as root; getRoot returns that view.
 */
package com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding;

import android.view.LayoutInflater;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.view.binding.ActivityHomeBinding;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/** View binding of layout blood_pressure_home: the blood pressure home screen's views (see ActivityHomeBinding). */
public final class BloodPressureHomeBinding extends ActivityHomeBinding implements ViewBinding {
    private BloodPressureHomeBinding(LayoutInflater inflater) {
        // With a null parent and no attach, the caller must add getRoot to its own hierarchy, for
        // example with setContentView.
        super(inflater.inflate(R.layout.blood_pressure_home, null, false));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static BloodPressureHomeBinding inflate(LayoutInflater inflater) {
        return new BloodPressureHomeBinding(inflater);
    }
}
