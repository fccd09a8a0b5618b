// Stand-in for MPAndroidChart (not served here): draws each bar as a plain rectangle in its data set's colour
// (optionally over a full-height shadow), the value labels (and entry icons) above the bars, and the highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected final Paint mShadowPaint = new Paint();
    protected final Paint mBarBorderPaint = new Paint();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            // Four floats per entry gives one rectangle each, with no room per stack value; the
            // library multiplies by the stack size for stacked sets.
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidth = mChart.getBarData().getBarWidth();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                RectF shadow = new RectF(x - barWidth / 2f, 0f, x + barWidth / 2f, 0f);
                trans.rectValueToPixel(shadow);
                shadow.top = mViewPortHandler.contentTop();
                shadow.bottom = mViewPortHandler.contentBottom();
                c.drawRect(shadow, mShadowPaint);
            }
        }
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(barWidth);
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        float[] b = buffer.buffer;
        for (int j = 0; j < b.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(b[j])) {
                break;
            }
            // No border is drawn and mBarBorderPaint is never used; the library strokes a border
            // round each bar when the set's border width is above zero.
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        BarData data = mChart.getBarData();
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!shouldDrawValues(set)) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setColor(set.getValueTextColor());
            float textHeight = mValuePaint.getTextSize();
            float[] b = mBarBuffers[i].buffer;
            for (int j = 0; j < b.length && j / 4 < set.getEntryCount(); j += 4) {
                float x = (b[j] + b[j + 2]) / 2f;
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                // Labels always sit by the bar's top edge, and the text size stands in for the
                // text height; the library measures the text height and puts the labels of
                // negative bars below them.
                float y = mChart.isDrawValueAboveBarEnabled() ? b[j + 1] - offset : b[j + 1] + offset + textHeight;
                BarEntry e = set.getEntryForIndex(j / 4);
                // Uses getPointLabel, where the library asks the formatter's getBarLabel.
                c.drawText(set.getValueFormatter().getPointLabel(e), x, y, mValuePaint);
                drawIcon(c, e, set, x, y - textHeight - offset);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        float barWidth = data.getBarWidth();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY(), DataSet.Rounding.CLOSEST);
            if (!isInBoundsX(e, set)) {
                continue;
            }
            RectF bar = new RectF(e.getX() - barWidth / 2f, Math.max(e.getY(), 0f), e.getX() + barWidth / 2f, Math.min(e.getY(), 0f));
            mChart.getTransformer(set.getAxisDependency()).rectValueToPixel(bar);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(bar, mHighlightPaint);
        }
    }
}
