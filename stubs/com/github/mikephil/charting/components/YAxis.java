// Stand-in for MPAndroidChart (not served here): a y axis, left or right, with room above the highest value and
// its labels outside or inside the content area.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    /** Where the labels sit: beside the content area or inside it. */
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    /** Room above the data's maximum, in percent of the range. */
    private float mSpaceTop = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        super.calculate(dataMin, mCustomAxisMax ? dataMax : dataMax + range / 100f * mSpaceTop);
    }
}
