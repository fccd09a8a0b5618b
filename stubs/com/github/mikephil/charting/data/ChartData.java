// Stand-in for MPAndroidChart (not served here): the data sets of one chart, with the extremes over all of
// them and per y axis.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected float mLeftAxisMax = -Float.MAX_VALUE;
    protected float mLeftAxisMin = Float.MAX_VALUE;
    protected float mRightAxisMax = -Float.MAX_VALUE;
    protected float mRightAxisMin = Float.MAX_VALUE;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
        calcMinMax();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Recomputes every set's extremes, then the extremes over all sets and per axis. */
    protected void calcMinMax() {
        mYMax = mLeftAxisMax = mRightAxisMax = mXMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            // Unlike MPAndroidChart, which reads each set's stored extremes, this stub recomputes
            // them, so entries changed without notifyDataSetChanged still count.
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
            }
        }
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /** An axis with no data set of its own takes the other axis' extremes. */
    public float getYMin(YAxis.AxisDependency axis) {
        float left = mLeftAxisMin == Float.MAX_VALUE ? mRightAxisMin : mLeftAxisMin;
        float right = mRightAxisMin == Float.MAX_VALUE ? mLeftAxisMin : mRightAxisMin;
        return axis == YAxis.AxisDependency.LEFT ? left : right;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float left = mLeftAxisMax == -Float.MAX_VALUE ? mRightAxisMax : mLeftAxisMax;
        float right = mRightAxisMax == -Float.MAX_VALUE ? mLeftAxisMax : mRightAxisMax;
        return axis == YAxis.AxisDependency.LEFT ? left : right;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(T set) {
        // MPAndroidChart returns without adding a null set; this stub adds it too.
        mDataSets.add(set);
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** The entry a highlight points at: in its data set, at exactly its x. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        // MPAndroidChart returns the closest entry even when its x differs; this stub gives null
        // unless the x matches exactly.
        Entry e = set.getEntryForXValue(highlight.getX(), highlight.getY(), DataSet.Rounding.CLOSEST);
        return e != null && e.getX() == highlight.getX() ? e : null;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // MPAndroidChart ignores a null formatter here; this stub passes it on to every set.
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : mDataSets) {
            set.setValueTypeface(typeface);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }
}
