// Stand-in for MPAndroidChart (not served here): maps values to pixels in three steps (value matrix: scale the
// axis ranges onto the content size, flipping y; the viewport's touch matrix: zoom and pan; offset matrix: move to
// the content area's corner), and pixels back to values.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset() {
        mMatrixOffset.setTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
    }

    private Matrix valueToPixel() {
        Matrix m = new Matrix(mMatrixValueToPx);
        m.postConcat(mViewPortHandler.getMatrixTouch());
        m.postConcat(mMatrixOffset);
        return m;
    }

    public void pointValuesToPixel(float[] pts) {
        valueToPixel().mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        valueToPixel().mapRect(r);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        Matrix inverse = new Matrix();
        valueToPixel().invert(inverse);
        float[] pts = {x, y};
        inverse.mapPoints(pts);
        return new MPPointD(pts[0], pts[1]);
    }
}
