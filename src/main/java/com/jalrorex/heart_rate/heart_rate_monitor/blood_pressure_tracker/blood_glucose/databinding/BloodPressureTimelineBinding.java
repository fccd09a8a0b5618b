/*
 * Wraps an already inflated blood_pressure_timeline root. bind looks up the week list inside it
 * and throws when the list is absent, so every binding it returns holds a non-null
 * recyclerViewInfo.
 */
package com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * View binding of layout blood_pressure_timeline (BloodPressureTimelineFragment): a scroll view
 * that pages in older weeks, holding the list of weeks.
 */
public final class BloodPressureTimelineBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final RecyclerView recyclerViewInfo;

    private BloodPressureTimelineBinding(NestedScrollView rootView, RecyclerView recyclerViewInfo) {
        this.rootView = rootView;
        this.recyclerViewInfo = recyclerViewInfo;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static BloodPressureTimelineBinding bind(View rootView) {
        int id = R.id.recycler_view_info;
        // Searches only the subtree under rootView for this id.
        RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewInfo != null) {
            // The cast expects the layout's root to be a NestedScrollView; any other root type
            // throws ClassCastException.
            return new BloodPressureTimelineBinding((NestedScrollView) rootView, recyclerViewInfo);
        }
        // The message names the missing id's resource, so a layout that lacks the list is easy to
        // trace.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
