// Stand-in for MPAndroidChart (not served here): draws each line data set as a path through its points
// (straight, or smoothed with horizontal control points for the bezier modes), circles on the points, the area
// under it when filled (in its colour or fill drawable), value labels above them, and cross lines through the
// highlighted point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    private float[] pixels(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = pixels(set);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            // Both curve modes get midpoint control points; the library does so only for
            // HORIZONTAL_BEZIER and shapes CUBIC_BEZIER from the neighbouring points with an
            // intensity.
            boolean smooth = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
            for (int i = 2; i < pts.length; i += 2) {
                if (smooth) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(pts[i], pts[i - 1]);
                    path.lineTo(pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            // The fill is drawn after, and over, the line, always down to the content's bottom;
            // the library fills first, down to its fill formatter's line.
            if (set.isDrawFilledEnabled()) {
                path.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
                path.lineTo(pts[0], mViewPortHandler.contentBottom());
                path.close();
                Drawable fill = set.getFillDrawable();
                if (fill != null) {
                    c.save();
                    c.clipPath(path);
                    fill.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    fill.draw(c);
                    c.restore();
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setAlpha(85);
                    c.drawPath(path, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!shouldDrawValues(set) || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setColor(set.getValueTextColor());
            float[] pts = pixels(set);
            // The lift is the circle radius plus 4 dp; the library lifts labels by 1.75 times the
            // circle radius, halved when circles are off.
            float lift = Utils.convertDpToPixel(set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
            for (int i = 0; i < pts.length; i += 2) {
                if (mViewPortHandler.isInBoundsX(pts[i])) {
                    Entry e = set.getEntryForIndex(i / 2);
                    c.drawText(set.getValueFormatter().getPointLabel(e), pts[i], pts[i + 1] - lift, mValuePaint);
                    drawIcon(c, e, set, pts[i], pts[i + 1] - lift - mValuePaint.getTextSize() - Utils.convertDpToPixel(4f));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mRenderPaint.setColor(set.getCircleColor());
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float[] pts = pixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                if (mViewPortHandler.isInBoundsX(pts[i])) {
                    // Solid circles; by default the library cuts a hole of the circle hole radius
                    // in each.
                    c.drawCircle(pts[i], pts[i + 1], radius, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY(), DataSet.Rounding.CLOSEST);
            if (!isInBoundsX(e, set)) {
                continue;
            }
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
            }
        }
    }
}
