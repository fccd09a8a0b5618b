// Stand-in for MPAndroidChart (not served here): points joined by a line, with circles on the points.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** How the points are joined: straight segments, or curves (drawn as quadratic curves here). */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;

    /** Any entry type: the blood-pressure comparison passes its BarEntry lists. */
    @SuppressWarnings("unchecked")
    public LineDataSet(List<? extends Entry> values, String label) {
        super((List<Entry>) values, label);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * Stored as given, in dp; the library clamps the width to 0 to 10 and stores pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    /**
     * Any radius is kept, in dp; the library converts it to pixels and ignores radii under 1.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        mCircleHoleRadius = radius;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    /**
     * One colour for all circles; the library keeps a list and picks one per entry.
     */
    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    /** Drawn under the line instead of the line's colour, when filling is on. */
    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }
}
