// Stand-in for MPAndroidChart (not served here): turns values into label text. Axes ask getAxisLabel, the
// renderers ask getPointLabel for an entry's value; both fall back to getFormattedValue (one decimal).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.0").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
