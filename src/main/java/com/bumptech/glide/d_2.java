package com.bumptech.glide;

import android.content.Context;

import com.google.gson.Gson;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.ArrayList;

import app.bloodglucose.BloodPressureItemListType;
import app.bloodglucose.RangeItem;
import app.insights.InsightsFactory;

/**
 * App code that R8 merged into this Glide-package class: the glucose target ranges. p(context)
 * returns the ranges stored under "target_ranges" (JSON, written by the target-ranges screen), or
 * the default list when none are stored yet. Index 0 is the "Default" condition.
 */
public final class d_2 {
    private d_2() {
    }

    public static ArrayList<RangeItem> p(Context context) {
        String json = InsightsFactory.getString("target_ranges", "");
        if (json != null && !json.isEmpty()) {
            ArrayList<RangeItem> stored = new Gson().fromJson(json, new BloodPressureItemListType().getType());
            if (stored != null && !stored.isEmpty()) {
                return stored;
            }
        }
        // One range per condition of the condition sheet, matched by label. Bounds in mg/dl:
        // low below, normal, pre-diabetes, diabetes from.
        float[][] bounds = {
                {72f, 72f, 99f, 99f, 126f, 126f},   // Default
                {70f, 70f, 100f, 100f, 125f, 126f}, // Fasting
                {72f, 72f, 99f, 99f, 126f, 126f},   // Before eating
                {70f, 70f, 140f, 140f, 199f, 200f}, // After eating (1-2h)
                {90f, 90f, 150f, 150f, 199f, 200f}, // Before bedtime
        };
        String[] labels = context.getResources().getStringArray(R.array.condition_bl_array);
        ArrayList<RangeItem> ranges = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            float[] b = bounds[i < bounds.length ? i : 0];
            ranges.add(new RangeItem(labels[i], true, b[0], b[1], b[2], b[3], b[4], b[5]));
        }
        return ranges;
    }
}
