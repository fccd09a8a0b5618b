// Stand-in for MPAndroidChart (not served here): axis labels taken from a list by the value rounded to an index;
// values outside the list get no label.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues.addAll(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.size() ? mValues.get(index) : "";
    }
}
