/*
 * Replaces the chart library's bar drawing so that bars, their shadows and the selection highlight
 * have corners rounded by cornerRadius pixels. drawDataSet fills the shared bar buffer with pixel
 * rectangles and draws each visible bar as a path. drawHighlighted reads that same buffer to place
 * a slightly larger rounded rectangle over the chosen bar. Bars are always drawn at full size, and
 * the animator's phases are not applied.
 */
package app.heartrate2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundedBarChartRenderer extends BarChartRenderer {
    /**
     * In pixels; it starts at 0, which gives square corners, and is capped per bar at half the
     * bar's width and height.
     */
    public int cornerRadius;
    public final Paint highlightPaint;
    /**
     * Reused for every shadow bar, so no new rectangle is made per entry.
     */
    public final RectF barRect;

    public RoundedBarChartRenderer(BarDataProvider barSource, ChartAnimator animator, ViewPortHandler viewBounds) {
        super(barSource, animator, viewBounds);

        this.barRect = new RectF();
        this.highlightPaint = new Paint();
        this.highlightPaint.setColor(Color.TRANSPARENT);
        // Color.TRANSPARENT has zero RGB, so after setAlpha(50) this paints black at 50 of 255
        // opacity, about 20 percent.
        this.highlightPaint.setAlpha(50);
        this.highlightPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        YAxis.AxisDependency axis = dataSet.getAxisDependency();
        BarDataProvider barSource = this.mChart;
        BarDataProvider axisChart = barSource;
        Transformer transformer = axisChart.getTransformer(axis);
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // 0 dp converts to a stroke of 0 px.
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0f));

        Paint barPaintForBorder = this.mShadowPaint;

        int borderColor = dataSet.getBarShadowColor();
        barPaintForBorder.setColor(borderColor);
        boolean drawShadow = barSource.isDrawBarShadowEnabled();
        if (drawShadow) {
            barPaintForBorder.setColor(borderColor);
            float halfWidth = barSource.getBarData().getBarWidth() / 2.0f;
            // This comes down to the entry count: for 7 entries, ceil(7) is 7 and min(7, 7) is 7.
            double count = Math.min(Math.ceil((int) (double) (dataSet.getEntryCount() * 1.0f)), dataSet.getEntryCount());
            for (int i4 = 0; i4 < count; i4++) {
                float barX = ((BarEntry) dataSet.getEntryForIndex(i4)).getX();
                RectF rectF = this.barRect;
                rectF.left = barX - halfWidth;
                rectF.right = barX + halfWidth;
                transformer.rectValueToPixel(rectF);
                // Bars that lie wholly left of the view are skipped, and the loop stops at the
                // first bar whose left edge is past the right edge; later bars are not checked.
                if (this.mViewPortHandler.isInBoundsLeft(rectF.right)) {
                    if (!this.mViewPortHandler.isInBoundsRight(rectF.left)) {
                        break;
                    }
                    RectF rectF2 = this.mViewPortHandler.getContentRect();
                    // Shadows span the whole content height, not the bar's value.
                    rectF.top = rectF2.top;
                    rectF.bottom = rectF2.bottom;
                    float f3 = (float) this.cornerRadius;
                    canvas.drawRoundRect(rectF, f3, f3, barPaintForBorder);
                }
            }
        }
        BarBuffer buffer = this.mBarBuffers[index];
        // Phases of 1 draw every bar at full height and full count, whatever animation is running.
        buffer.setPhases(1.0f, 1.0f);
        axisChart.isInverted(dataSet.getAxisDependency());
        buffer.setInverted(false);
        buffer.setBarWidth(barSource.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // After feed, the buffer holds four floats per bar (left, top, right, bottom), which are
        // converted to pixels in place.
        float[] coords = buffer.buffer;
        transformer.pointValuesToPixel(coords);
        boolean singleColor = dataSet.getColors().size() == 1;
        Paint paint = this.mRenderPaint;
        if (singleColor) {
            paint.setColor(dataSet.getColor());
        }
        // i5 steps by four through those rectangles, and bar number i5 / 4 picks its color, so i5
        // = 8 is the third bar and uses color index 2.
        for (int i5 = 0; i5 < coords.length; i5 += 4) {
            int rightIndex = i5 + 2;
            if (this.mViewPortHandler.isInBoundsLeft(coords[rightIndex])) {
                if (!this.mViewPortHandler.isInBoundsRight(coords[i5])) {
                    // return ends drawing for the whole data set, not just for this bar.
                    return;
                }
                if (!singleColor) {
                    paint.setColor(dataSet.getColor(i5 / 4));
                }
                RectF rectF3 = new RectF(coords[i5], coords[i5 + 1], coords[rightIndex], coords[i5 + 3]);
                float f4 = (float) this.cornerRadius;
                float f5 = rectF3.top;
                float f6 = rectF3.left;
                float f7 = rectF3.right;
                float f8 = rectF3.bottom;

                // Rounded rectangle path for the bar
                Path path = new Path();
                // Negative radii become 0, and each radius is then capped at half the bar's width
                // or height. A bar 40 px wide and 200 px tall with radius 30 gets 20 across and 30
                // down, which leaves straight runs of 0 and 140 px.
                float f9 = f4 < 0.0f ? 0.0f : f4;
                float f10 = f4 < 0.0f ? 0.0f : f4;
                float f11 = f7 - f6;
                float f12 = f8 - f5;
                float f13 = f11 / 2.0f;
                if (f9 > f13) {
                    f9 = f13;
                }
                float f14 = f12 / 2.0f;
                if (f10 > f14) {
                    f10 = f14;
                }
                float f15 = f11 - (2.0f * f9);
                float f16 = f12 - (2.0f * f10);
                // The path starts on the right edge just below the top corner and runs
                // counterclockwise: it curves into the top edge, goes left, curves down, runs down
                // the left side, curves into the bottom, goes right, curves up and climbs the
                // right side, so all four corners are rounded.
                path.moveTo(f7, f5 + f10);
                float f17 = -f10;
                float f18 = -f9;
                path.rQuadTo(0.0f, f17, f18, f17);
                path.rLineTo(-f15, 0.0f);
                path.rQuadTo(f18, 0.0f, f18, f10);
                path.rLineTo(0.0f, f16);
                path.rQuadTo(0.0f, f10, f9, f10);
                path.rLineTo(f15, 0.0f);
                path.rQuadTo(f9, 0.0f, f9, f17);
                path.rLineTo(0.0f, -f16);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        BarData barData = this.mChart.getBarData();
        // Relies on mBarBuffers still holding the pixel rectangles that drawDataSet wrote for this
        // data set.
        for (Highlight highlight : highlights) {
            IBarDataSet set = barData.getDataSetByIndex(highlight.getDataSetIndex());
            if (set != null && set.isHighlightEnabled()) {
                // Takes the entry nearest the highlighted x; isInBoundsX then skips entries
                // outside the visible x range.
                BarEntry e = set.getEntryForXValue(highlight.getX(), highlight.getY(), DataSet.Rounding.CLOSEST);
                if (isInBoundsX(e, set)) {
                    float[] fArr = this.mBarBuffers[highlight.getDataSetIndex()].buffer;
                    // The entry index times four gives the bar's offset in the buffer, so entry 3
                    // starts at 12.
                    int barPositions = set.getEntryIndex(e) * 4;
                    // Grows the bar by 10 px left and right and by 5 px at top and bottom, so a
                    // bar at 100..140 by 50..300 becomes 90..150 by 45..305.
                    float barPositionLeft = fArr[barPositions] - 10.0f;
                    float barPositionRight = fArr[barPositions + 2] + 10.0f;
                    float barPositionTop = (fArr[barPositions + 1] * 1.0f) - 5.0f;
                    float barPositionBottom = (fArr[barPositions + 3] * 1.0f) + 5.0f;
                    RectF rectF = new RectF(barPositionLeft, barPositionTop, barPositionRight, barPositionBottom);

                    float f2 = (float) this.cornerRadius;
                    canvas.drawRoundRect(rectF, f2, f2, this.highlightPaint);
                }
            }
        }
    }
}
