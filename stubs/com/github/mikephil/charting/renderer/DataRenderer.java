// Stand-in for MPAndroidChart (not served here): the base of the renderers a chart calls to draw its data,
// value labels and highlights, with the paints they share.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    protected boolean isDrawingValuesAllowed(ChartInterface chart) {
        return chart.getData() != null && chart.getData().getEntryCount() < chart.getMaxVisibleCount();
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    protected void applyValueTextStyle(IDataSet set) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    /** Draws the entry's icon centred at (x, y), when it has one and its data set draws icons. */
    protected void drawIcon(Canvas c, Entry e, IDataSet set, float x, float y) {
        Drawable icon = e.getIcon();
        if (icon == null || !set.isDrawIconsEnabled()) {
            return;
        }
        int w = Math.max(icon.getIntrinsicWidth(), 0);
        int h = Math.max(icon.getIntrinsicHeight(), 0);
        icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w - w / 2, (int) y + h - h / 2);
        icon.draw(c);
    }

    /** Whether the entry is one the animation has revealed so far (all of them at phase 1). */
    @SuppressWarnings("unchecked")
    protected boolean isInBoundsX(Entry e, IDataSet set) {
        if (e == null) {
            return false;
        }
        int index = set.getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }
}
