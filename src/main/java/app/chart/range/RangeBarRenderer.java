/*
 * Draws each range entry as a rounded bar spanning its min to max value, coloured by band, with
 * the max printed above and the min below. drawData, drawHighlighted and drawValues each fetch
 * range bar data through the provider, convert an entry to a pixel rectangle with getBarBounds and
 * hand labels to drawValueLabels. drawData and drawValues limit themselves to the entry window
 * that a ChartRangeTracker computes for the current view.
 */
package app.chart.range;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;

import app.analytics.Guards;

import app.heartrate.ChartRangeTracker;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RangeBarRenderer extends BarChartRenderer {
    /**
     * Kept as the range provider for getRangeBarData; the same object is cast to BarChart wherever
     * a transformer is needed, so it must be a BarChart.
     */
    public final RangeBarDataProvider chart;

    public RangeBarRenderer(RangeBarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        Guards.checkNotNullParameter("chart", chart);
        this.chart = chart;
    }

    /**
     * Left empty: bars are laid out one at a time by getBarBounds, so no bar buffers are prepared.
     */
    @Override
    public final void initBuffers() {
    }

    /**
     * Prints the given entry's labels only when the set's own value drawing is off, leaving
     * enabled sets to drawValues; the first set colour tints the text.
     */
    public final void drawEntryValue(Canvas canvas, RangeDataSet dataset, RangeBarEntry entry) {
        if (dataset.isDrawValuesEnabled()) {
            return;
        }
        Transformer trans = ((BarChart) chart).getTransformer(dataset.getAxisDependency());
        Guards.checkNotNullExpressionValue("getTransformer(...)", trans);
        applyValueTextStyle(dataset);
        ValueFormatter valueFormatter = dataset.getValueFormatter();
        Guards.checkNotNullExpressionValue("getValueFormatter(...)", valueFormatter);
        drawValueLabels(canvas, entry, trans, valueFormatter, dataset.getValueTextSize(), dataset.getColors().get(0));
    }

    /**
     * The max label sits 6 dp above the bar top; the min label sits 6 dp plus 0.7 of the passed
     * text size below the bar bottom, so its glyphs clear the bar. Both are centred on the bar and
     * drawn with the shared value paint.
     */
    public final void drawValueLabels(Canvas canvas, RangeBarEntry entry, Transformer trans, ValueFormatter valueFormatter, float valueOffset, int color) {
        float textOffsetPx = Utils.convertDpToPixel(6.0F);

        RectF barBounds = getBarBounds(entry, trans, 0.0F);
        float top = barBounds.top;
        float bottom = barBounds.bottom;

        String valMax = valueFormatter.getFormattedValue(entry.max);
        Guards.checkNotNullExpressionValue("getFormattedValue(...)", valMax);
        float centerX = barBounds.centerX();
        Guards.checkNotNullParameter("c", canvas);
        Paint paint = mValuePaint;
        paint.setColor(color);
        canvas.drawText(valMax, centerX, top - textOffsetPx, paint);

        String valMin = valueFormatter.getFormattedValue(entry.min);
        Guards.checkNotNullExpressionValue("getFormattedValue(...)", valMin);
        float centerX2 = barBounds.centerX();
        Paint paint2 = mValuePaint;
        paint2.setColor(color);
        canvas.drawText(valMin, centerX2, bottom + textOffsetPx + valueOffset * 0.7F, paint2);
    }

    /**
     * Builds the rectangle in chart values, half the width either side of x with max as top and
     * min as bottom, then maps it to pixels in place; x 3 with width 0.85 spans 2.575 to 3.425. A
     * width of 0 gives a zero-width rectangle, used for label positions.
     */
    public final RectF getBarBounds(RangeBarEntry entry, Transformer transformer, float barWidth) {
        RectF bounds = new RectF();
        float left = entry.getX() - barWidth / 2;
        float right = entry.getX() + barWidth / 2;
        bounds.left = left;
        bounds.right = right;
        bounds.top = entry.max;
        bounds.bottom = entry.min;
        transformer.rectValueToPixel(bounds);
        return bounds;
    }

    /**
     * Draws every visible set's bars in the tracker's window, from minIndex through minIndex plus
     * windowSize inclusive. With range colours on, each bar is coloured by band and the set's
     * lowest diastolic or highest systolic entry is labelled through drawEntryValue; otherwise
     * every bar uses colorNormal.
     */
    @Override
    public final void drawData(Canvas canvas) {
        Guards.checkNotNullParameter("canvas", canvas);
        ChartData barData = chart.getRangeBarData();
        int dataSetCount = barData.getDataSetCount();

        for (int i = 0; i < dataSetCount; ++i) {
            RangeDataSet dataSet = (RangeDataSet) barData.getDataSetByIndex(i);
            if (!dataSet.isVisible()) {
                continue;
            }

            Transformer transformer = ((BarChart) chart).getTransformer(dataSet.getAxisDependency());
            Guards.checkNotNullExpressionValue("getTransformer(...)", transformer);
            Paint paint = mRenderPaint;
            paint.setStyle(Paint.Style.FILL);

            dataSet.getLowestDiastolicEntry();
            dataSet.getHighestSystolicEntry();

            float barWidth = dataSet.barWidth;
            // A fresh tracker per set works out minIndex and windowSize for this set.
            ChartRangeTracker chartRangeTracker = new ChartRangeTracker(this);
            chartRangeTracker.updateVisibleRange(chart, dataSet);
            int j = chartRangeTracker.minIndex;
            for (int i2 = j; i2 <= chartRangeTracker.windowSize + j; ++i2) {
                BarEntry barEntry = dataSet.getEntryForIndex(i2);
                Guards.checkNotNullExpressionValue("getEntryForIndex(...)", barEntry);
                RangeBarEntry rangeBarEntry = (RangeBarEntry) barEntry;
                RectF bounds = getBarBounds(rangeBarEntry, transformer, barWidth);
                if (!dataSet.useRangeColors) {
                    paint.setColor(dataSet.colorNormal);
                }
                else {
                    // Colour the bar by its blood pressure category
                    float max = rangeBarEntry.max;
                    float min = rangeBarEntry.min;
                    RangeBarEntry entry;
                    // Low band: both values below 90 and 60, e.g. 85/55; 85/70 misses it and falls
                    // to the normal test below, which it passes. Only this band labels the lowest
                    // diastolic entry.
                    if (max < 90.0F && min < 60.0F) {
                        paint.setColor(dataSet.colorLow);
                        entry = dataSet.getLowestDiastolicEntry();
                        if (entry != null) {
                            drawEntryValue(canvas, dataSet, entry);
                        }
                    }
                    else if (max <= 119.0F && min <= 79.0F) {
                        paint.setColor(dataSet.colorNormal);
                        entry = dataSet.getHighestSystolicEntry();
                        if (entry != null) {
                            drawEntryValue(canvas, dataSet, entry);
                        }
                    }
                    else {
                        // Elevated needs systolic 120 to 129 with diastolic at most 79, so 125/75
                        // lands here while 125/85 moves on to the later tests.
                        if (120.0 <= max && max <= 129.0 && min <= 79.0F) {
                            paint.setColor(dataSet.colorElevated);
                            entry = dataSet.getHighestSystolicEntry();
                            if (entry != null) {
                                drawEntryValue(canvas, dataSet, entry);
                            }
                        }
                        else if (max >= 180.0F || min >= 120.0F) {
                            paint.setColor(dataSet.colorCrisis);
                            entry = dataSet.getHighestSystolicEntry();
                            if (entry != null) {
                                drawEntryValue(canvas, dataSet, entry);
                            }
                        }
                        else if (max >= 140.0F || min >= 90.0F) {
                            paint.setColor(dataSet.colorHighStage2);
                            entry = dataSet.getHighestSystolicEntry();
                            if (entry != null) {
                                drawEntryValue(canvas, dataSet, entry);
                            }
                        }
                        else if (130.0 <= max && max <= 139.0 || 80.0 <= min && min <= 89.0) {
                            paint.setColor(dataSet.colorHighStage1);
                            entry = dataSet.getHighestSystolicEntry();
                            if (entry != null) {
                                drawEntryValue(canvas, dataSet, entry);
                            }
                        }
                    }
                }
                // Corner radii are 30 pixels in each direction.
                canvas.drawRoundRect(bounds, 30.0F, 30.0F, paint);
            }
        }
    }

    /**
     * Nothing extra is drawn; only the canvas argument is checked.
     */
    @Override
    public final void drawExtras(Canvas canvas) {
        Guards.checkNotNullParameter("c", canvas);
    }

    /**
     * For each highlight, shades the closest entry's bar with translucent black and, when the
     * set's value drawing is off, prints that entry's labels; highlights whose set is missing or
     * not highlightable, or whose entry lies outside the x bounds, are skipped.
     */
    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] indices) {
        Guards.checkNotNullParameter("canvas", canvas);
        Guards.checkNotNullParameter("indices", indices);
        ChartData barData = chart.getRangeBarData();
        for (Highlight highlight : indices) {
            RangeDataSet set = (RangeDataSet) barData.getDataSetByIndex(highlight.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            RangeBarEntry rangeBarEntry = (RangeBarEntry) set.getEntryForXValue(highlight.getX(), highlight.getY(), DataSet.Rounding.CLOSEST);
            if (!isInBoundsX(rangeBarEntry, set)) {
                continue;
            }
            Paint paint = mHighlightPaint;
            // Opaque black with alpha then lowered to 60 of 255, so the bar stays visible under
            // the shade.
            paint.setColor(-16777216);
            paint.setAlpha(60);
            paint.setStyle(Paint.Style.FILL);
            // The same paint object as above, fetched again; its colour and alpha carry over.
            Paint paint2 = mHighlightPaint;
            Guards.checkNotNullExpressionValue("mHighlightPaint", paint2);
            Guards.checkNotNull(rangeBarEntry);
            Transformer trans = ((BarChart) chart).getTransformer(set.getAxisDependency());
            float barWidth = set.barWidth;
            Guards.checkNotNull(trans);
            RectF rect = getBarBounds(rangeBarEntry, trans, barWidth);
            canvas.drawRect(rect, paint2);

            if (!set.isDrawValuesEnabled()) {
                applyValueTextStyle(set);
                ValueFormatter valueFormatter = set.getValueFormatter();
                Guards.checkNotNullExpressionValue("getValueFormatter(...)", valueFormatter);
                drawValueLabels(canvas, rangeBarEntry, trans, valueFormatter, set.getValueTextSize(), set.getColors().get(0));
            }
        }
    }

    /**
     * Labels every entry in each set's visible window when values may be drawn for the chart; sets
     * are first filtered to those that should show values and have entries, then to those with
     * value drawing enabled.
     */
    @Override
    public final void drawValues(Canvas canvas) {
        Guards.checkNotNullParameter("canvas", canvas);
        if (!isDrawingValuesAllowed(chart)) {
            return;
        }

        List dataSets = chart.getRangeBarData().getDataSets();
        Guards.checkNotNullExpressionValue("getDataSets(...)", dataSets);
        ArrayList arrayList = new ArrayList();
        for (Object element : (Iterable) dataSets) {
            RangeDataSet it = (RangeDataSet) element;
            if (!shouldDrawValues(it) || it.getEntryCount() <= 0) {
                continue;
            }
            arrayList.add(element);
        }

        // Sets with value drawing off get labels instead from drawEntryValue and drawHighlighted.
        for (RangeDataSet dataSet : (ArrayList<RangeDataSet>) arrayList) {
            Guards.checkNotNull(dataSet);
            if (!dataSet.isDrawValuesEnabled()) {
                continue;
            }

            applyValueTextStyle(dataSet);
            ChartRangeTracker chartRangeTracker = new ChartRangeTracker(this);
            chartRangeTracker.updateVisibleRange(chart, dataSet);

            Transformer trans = ((BarChart) chart).getTransformer(dataSet.getAxisDependency());
            Guards.checkNotNullExpressionValue("getTransformer(...)", trans);
            int i = chartRangeTracker.minIndex;

            for (int i2 = i; i2 <= chartRangeTracker.windowSize + i; ++i2) {
                BarEntry barEntry = dataSet.getEntryForIndex(i2);
                Guards.checkNotNullExpressionValue("getEntryForIndex(...)", barEntry);
                RangeBarEntry rangeBarEntry = (RangeBarEntry) barEntry;
                ValueFormatter valueFormatter = dataSet.getValueFormatter();
                Guards.checkNotNullExpressionValue("getValueFormatter(...)", valueFormatter);

                drawValueLabels(canvas, rangeBarEntry, trans, valueFormatter, dataSet.getValueTextSize(), dataSet.getColors().get(0));
            }
        }
    }
}
