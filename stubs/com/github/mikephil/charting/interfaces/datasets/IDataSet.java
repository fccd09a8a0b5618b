// Stand-in for MPAndroidChart (not served here): what a chart and its renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    int getEntryIndex(T entry);

    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    boolean isVisible();

    boolean isHighlightEnabled();

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    /** Whether entries' icons are drawn with their value labels. */
    boolean isDrawIconsEnabled();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface typeface);

    List<Integer> getColors();

    int getColor();

    int getColor(int index);
}
