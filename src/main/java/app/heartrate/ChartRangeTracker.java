/*
 * Holds a target object plus three ints whose meaning depends on the constructor. With a
 * DataRenderer, updateVisibleRange fills them with the first and last dataset indices visible in a
 * chart and the span between them. With no argument, the target is a list of TimedSample entries.
 * FrameSampler and MeasurementTimer then use minIndex and maxIndex as the lowest and highest red
 * sums seen.
 */
package app.heartrate;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ChartRangeTracker {
    public final Object target;
    public int minIndex;
    public int maxIndex;
    public int windowSize;

    /**
     * In this form the target is a DataRenderer, which updateVisibleRange casts it to.
     */
    public ChartRangeTracker(DataRenderer chartRenderer) {
        this.target = chartRenderer;
    }

    public ChartRangeTracker() {
        this.target = new CopyOnWriteArrayList();
        // Starting at the int extremes makes the first sample both the lowest and the highest.
        this.minIndex = Integer.MAX_VALUE;
        this.maxIndex = Integer.MIN_VALUE;
        this.windowSize = 4;
    }

    public final void updateVisibleRange(BarLineScatterCandleBubbleDataProvider chartView, IDataSet dataSet) {
        ((DataRenderer) this.target).getClass();
        // Clamping 1 into the range 0 to 1 always gives 1.0, so windowSize equals the index span.
        float max = Math.max(0.0f, Math.min(1.0f, 1.0f));
        float lowestVisibleX = chartView.getLowestVisibleX();
        float highestVisibleX = chartView.getHighestVisibleX();
        // Rounding down at the left edge and up at the right edge includes entries that are only
        // partly visible.
        Entry lowestEntry = dataSet.getEntryForXValue(lowestVisibleX, Float.NaN, DataSet.Rounding.DOWN);
        Entry highestEntry = dataSet.getEntryForXValue(highestVisibleX, Float.NaN, DataSet.Rounding.UP);
        int highestIndex = 0;
        // A missing entry at either edge falls back to index 0.
        this.minIndex = lowestEntry == null ? 0 : dataSet.getEntryIndex(lowestEntry);
        if (highestEntry != null) {
            highestIndex = dataSet.getEntryIndex(highestEntry);
        }
        this.maxIndex = highestIndex;
        // Entries at indices 5 and 11 give windowSize 6.
        this.windowSize = (int) ((highestIndex - this.minIndex) * max);
    }
}
