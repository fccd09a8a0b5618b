// Stand-in for MPAndroidChart (not served here): a selected entry, by data set index and x/y value, with its
// position in pixels when the chart made it (NaN when a caller made it from values).
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float mX;
    private final float mY;
    private final float mXPx;
    private final float mYPx;
    private final int mDataSetIndex;
    private final YAxis.AxisDependency mAxis;

    public Highlight(float x, float y, int dataSetIndex) {
        this(x, y, Float.NaN, Float.NaN, dataSetIndex, YAxis.AxisDependency.LEFT);
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataSetIndex = dataSetIndex;
        mAxis = axis;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return mAxis;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
