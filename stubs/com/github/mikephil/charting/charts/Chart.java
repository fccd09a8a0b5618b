// Stand-in for MPAndroidChart (not served here): the chart view. It holds its data, x axis, legend,
// description, renderer and selection listener, and turns a tap on an entry into a highlight that it draws and
// hands to the OnChartValueSelectedListener (a tap on the highlighted entry clears it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View implements ChartInterface {
    protected T mData;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected DataRenderer mRenderer;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected boolean mTouchEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTouchStartX;
    private float mLastTouchX;
    private boolean mDragging;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Drops the data and the highlight. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Recomputes ranges, buffers and the layout after the data changed. */
    public abstract void notifyDataSetChanged();

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
            if (mData != null) {
                mRenderer.initBuffers();
            }
        }
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /**
     * Highlights the entry the highlight points at, or clears the highlight when it is null or
     * points at no entry; the listener hears of it when callListener is true.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[] {high};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /**
     * Highlights the entry at x in the given data set, or clears the highlight when there is no such
     * set; the listener hears of it.
     */
    public void highlightValue(float x, int dataSetIndex) {
        boolean known = mData != null && mData.getDataSetByIndex(dataSetIndex) != null;
        highlightValue(known ? new Highlight(x, Float.NaN, dataSetIndex) : null, true);
    }

    /** The highlight for the entry nearest to a touch, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Moves the visible part of the content by dx pixels, where the content is wider than the view. */
    protected void panBy(float dx) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = mLastTouchX = event.getX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mTouchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    panBy(event.getX() - mLastTouchX);
                }
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    Highlight last = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
                    if (h != null && last != null && h.getX() == last.getX() && h.getDataSetIndex() == last.getDataSetIndex()) {
                        h = null;
                    }
                    highlightValue(h, true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }
}
