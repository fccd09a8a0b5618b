// Stand-in for MPAndroidChart (not served here): an axis' look and range. The range comes from the data unless
// the caller fixed a minimum or maximum; labels come from the axis' value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected int mGridColor = 0xFF808080;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter() {};
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The text of the label at the given axis value. */
    public String getFormattedLabel(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    /** The minimum follows the data again. */
    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    /** The maximum follows the data again. */
    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Sets the range from the data's extremes, keeping a minimum or maximum the caller fixed. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (min == max) {
            min -= 1f;
            max += 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * Label positions: labelCount values spread evenly over the range, on multiples of the
     * granularity when the range is wide enough for that.
     */
    public float[] labelValues() {
        int count = mLabelCount;
        float step = mAxisRange / (count - 1);
        if (mGranularity > 0f) {
            step = (float) Math.ceil(step / mGranularity) * mGranularity;
        }
        if (step <= 0f) {
            return new float[] {mAxisMinimum};
        }
        float first = mGranularity > 0f ? (float) Math.ceil(mAxisMinimum / step) * step : mAxisMinimum;
        int n = (int) Math.floor((mAxisMaximum - first) / step) + 1;
        float[] values = new float[Math.max(0, Math.min(n, 100))];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + i * step;
        }
        return values;
    }
}
