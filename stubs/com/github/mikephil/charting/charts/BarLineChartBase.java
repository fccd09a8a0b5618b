// Stand-in for MPAndroidChart (not served here): a chart with an x axis and a left and right y axis. It fits the
// axis ranges into the view less the label margins, draws grid lines, axis lines and labels, then has its
// renderer draw the data, highlight and values. A maximum visible x (or y) range zooms the content in; a drag
// or moveViewToX pans it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Unlike MPAndroidChart's chart, this stub has no zoom gesture, no fling after a drag, and no
 * legend or limit lines. It lays the content out with a fixed 8dp margin plus room for labels, not
 * with the library's 15dp minimum offset and legend space.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground;
    protected Paint mGridBackgroundPaint;
    protected Paint mAxisPaint;
    private float mMaxVisibleXRange = Float.MAX_VALUE;
    private float mMaxVisibleYRange = Float.MAX_VALUE;
    private float mTransX;
    private float mPendingMoveX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** The axes' ranges from the data. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        prepareMatrices();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 0f;
        }
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (float v : axis.labelValues()) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width + Utils.convertDpToPixel(4f);
    }

    /** Content area, value-to-pixel matrices, and the zoom and pan of the touch matrix. */
    protected void prepareMatrices() {
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            return;
        }
        float pad = Utils.convertDpToPixel(8f);
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() + Utils.convertDpToPixel(4f) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        mViewPortHandler.restrainViewPort(pad + labelWidth(mAxisLeft), pad + (top ? xLabels : 0f),
                pad + labelWidth(mAxisRight), pad + (bottom ? xLabels : 0f));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
        float scaleX = Math.max(1f, mXAxis.mAxisRange / mMaxVisibleXRange);
        float scaleY = Math.max(1f, mAxisLeft.mAxisRange / mMaxVisibleYRange);
        if (!Float.isNaN(mPendingMoveX)) {
            mTransX = -(mPendingMoveX - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * mViewPortHandler.contentWidth() * scaleX;
        }
        mTransX = Math.min(0f, Math.max(mTransX, -(scaleX - 1f) * mViewPortHandler.contentWidth()));
        mViewPortHandler.getMatrixTouch().setScale(scaleX, scaleY);
        mViewPortHandler.getMatrixTouch().postTranslate(mTransX, 0f);
    }

    @Override
    protected void panBy(float dx) {
        mPendingMoveX = Float.NaN;
        mTransX += dx;
        prepareMatrices();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        if (mRenderer == null) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mAxisPaint.setTextAlign(Paint.Align.RIGHT);
            mAxisPaint.setColor(mDescription.getTextColor());
            mAxisPaint.setTextSize(mDescription.getTextSize());
            canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(4f), getHeight() - Utils.convertDpToPixel(4f), mAxisPaint);
        }
    }

    private void styleFor(AxisBase axis) {
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setColor(axis.getTextColor());
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float gap = Utils.convertDpToPixel(4f);
        for (float v : mXAxis.labelValues()) {
            float[] pt = {v, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBoundsX(pt[0])) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                c.drawLine(pt[0], top, pt[0], bottom, mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                styleFor(mXAxis);
                mAxisPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(mXAxis.getFormattedLabel(v), pt[0], atTop ? top - gap : bottom + gap + mAxisPaint.getTextSize(), mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            c.drawLine(left, atTop ? top : bottom, right, atTop ? top : bottom, mAxisPaint);
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        float gap = Utils.convertDpToPixel(4f);
        for (float v : axis.labelValues()) {
            float[] pt = {0f, v};
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                styleFor(axis);
                boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                mAxisPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(axis.getFormattedLabel(v), left == outside ? x - gap : x + gap, pt[1] + mAxisPaint.getTextSize() / 3f, mAxisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getGridColor());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    /** The entry whose x is nearest the touch, over the visible, highlightable data sets. */
    @Override
    @SuppressWarnings("unchecked")
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            MPPointD value = trans.getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) value.x, (float) value.y, DataSet.Rounding.CLOSEST);
            if (e == null) {
                continue;
            }
            MPPointD px = trans.getPixelForValues(e.getX(), e.getY());
            float distance = (float) Math.abs(px.x - x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** The stand-in draws every axis bottom to top. */
    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // MPAndroidChart returns the given axis's own inverted setting here, so an axis set to
        // inverted still draws bottom to top in this stub.
        return false;
    }

    @Override
    public float getLowestVisibleX() {
        float x = (float) mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()).x;
        return Math.max(mXAxis.mAxisMinimum, x);
    }

    @Override
    public float getHighestVisibleX() {
        float x = (float) mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()).x;
        return Math.min(mXAxis.mAxisMaximum, x);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setVisibleXRangeMaximum(float range) {
        mMaxVisibleXRange = range;
        prepareMatrices();
    }

    public void setVisibleYRangeMaximum(float range, YAxis.AxisDependency axis) {
        // The axis argument is ignored and the y zoom always follows the left axis's range.
        // MPAndroidChart scales by the range of the axis passed in.
        mMaxVisibleYRange = range;
        prepareMatrices();
    }

    /** Scrolls so that the given x value is at the left edge (as far as the content allows). */
    public void moveViewToX(float xValue) {
        mPendingMoveX = xValue;
        prepareMatrices();
        invalidate();
    }

    /** Undoes any pan. */
    public void fitScreen() {
        mPendingMoveX = Float.NaN;
        mTransX = 0f;
        prepareMatrices();
        invalidate();
    }

    /**
     * Stored only, like the double-tap and scale flags below. This stub's touch handling has no
     * pinch or double-tap zoom, which the library performs when these are enabled.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }
}
