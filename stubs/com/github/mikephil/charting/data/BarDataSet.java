// Stand-in for MPAndroidChart (not served here): bars with a shadow and border colour, a highlight alpha and names for stacked parts.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private String[] mStackLabels = {"Stack"};

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        setHighLightColor(Color.BLACK);
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    /** Names of the parts of stacked bars, for the legend. */
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }
}
