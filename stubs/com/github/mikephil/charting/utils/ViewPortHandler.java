// Stand-in for MPAndroidChart (not served here): the chart's size, its content area (the view less the
// axis label margins) and the touch matrix that zooms and pans the content.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected final Matrix mMatrixTouch = new Matrix();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, mChartWidth - right), Math.max(top, mChartHeight - bottom));
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    /** Half a pixel of slack so that bars touching the edge still count as inside. */
    public boolean isInBoundsLeft(float x) {
        return x + 0.5f >= mContentRect.left;
    }

    public boolean isInBoundsRight(float x) {
        return x - 0.5f <= mContentRect.right;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }
}
