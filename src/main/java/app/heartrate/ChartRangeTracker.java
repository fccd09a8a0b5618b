package app.heartrate;

import chartdata.ChartDataSet;
import chartdata.ChartEntry;

import charts.ChartView;

import java.util.concurrent.CopyOnWriteArrayList;

import render.ChartRenderer;

public final class ChartRangeTracker {
    public final Object target;
    public int minIndex;
    public int maxIndex;
    public int windowSize;

    /**
     * In this form the target is a ChartRenderer, which updateVisibleRange casts it to.
     */
    public ChartRangeTracker(ChartRenderer chartRenderer) {
        this.target = chartRenderer;
    }

    /**
     * In this form the target is the sample list, and minIndex/maxIndex track the lowest and
     * highest sample values. They start at the extreme ints so the first sample sets both.
     */
    public ChartRangeTracker() {
        this.target = new CopyOnWriteArrayList();
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
        this.windowSize = 4;
    }

    public final void updateVisibleRange(ChartView chartView, ChartDataSet dataSet) {
        ((ChartRenderer) this.target).settings.getClass();
        // Always 1.0, so windowSize equals the index span.
        float max = Math.max(0.0f, Math.min(1.0f, 1.0f));
        float lowestVisibleX = chartView.getLowestVisibleX();
        float highestVisibleX = chartView.getHighestVisibleX();
        ChartEntry lowestEntry = dataSet.findEntry(lowestVisibleX, Float.NaN, 2);
        ChartEntry highestEntry = dataSet.findEntry(highestVisibleX, Float.NaN, 1);
        int highestIndex = 0;
        // A missing entry counts as index 0.
        this.minIndex = lowestEntry == null ? 0 : dataSet.indexOf(lowestEntry);
        if (highestEntry != null) {
            highestIndex = dataSet.indexOf(highestEntry);
        }
        this.maxIndex = highestIndex;
        // For example, indices 3 to 10 give a windowSize of 7.
        this.windowSize = (int) ((highestIndex - this.minIndex) * max);
    }
}
