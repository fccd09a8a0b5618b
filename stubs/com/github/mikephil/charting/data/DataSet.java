// Stand-in for MPAndroidChart (not served here): a labelled list of entries (kept in x order) with its colours,
// value label settings and extremes.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    /** Which entry getEntryForXValue takes when none sits exactly at the x value. */
    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mValues;
    protected List<Integer> mColors = new ArrayList<>();
    private String mLabel;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mVisible = true;
    private boolean mHighlightEnabled = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.convertDpToPixel(10f);
    private Typeface mValueTypeface;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getEntryIndex(T entry) {
        return mValues.indexOf(entry);
    }

    /**
     * The entry at xValue, else the nearest one on the side the rounding names (the nearest of all
     * where that side has none). Among entries at the same x, the one nearest closestToY (unless NaN).
     */
    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        T best = null;
        T nearest = null;
        // Unlike MPAndroidChart, which binary-searches and so needs entries sorted by x, this stub
        // scans every entry, so their order does not matter.
        for (T e : mValues) {
            float d = e.getX() - xValue;
            boolean side = rounding == Rounding.CLOSEST || d == 0f
                    || (rounding == Rounding.UP ? d > 0f : d < 0f);
            if (side && closer(e, best, xValue, closestToY)) {
                best = e;
            }
            if (closer(e, nearest, xValue, closestToY)) {
                nearest = e;
            }
        }
        return best != null ? best : nearest;
    }

    private static boolean closer(Entry e, Entry than, float x, float y) {
        if (than == null) {
            return true;
        }
        float dx = Math.abs(e.getX() - x);
        float other = Math.abs(than.getX() - x);
        if (dx != other) {
            return dx < other;
        }
        return !Float.isNaN(y) && Math.abs(e.getY() - y) < Math.abs(than.getY() - y);
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {};
        }
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        // MPAndroidChart ignores a null formatter; this stub stores it, and getValueFormatter then
        // makes a new default one.
        mValueFormatter = formatter;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** In dp; getValueTextSize answers in pixels. */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    /** Colours repeat when there are fewer than entries. */
    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        // MPAndroidChart clears and refills the existing list; this stub replaces it, so a list
        // taken earlier from getColors keeps the old colours.
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // MPAndroidChart keeps the caller's list itself; this stub copies it, so later changes to
        // that list do not reach the set.
        mColors = new ArrayList<>(colors);
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) {
            mColors.add(c);
        }
    }
}
