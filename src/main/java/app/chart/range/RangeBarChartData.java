/*
 * Wraps a single range data set as bar chart data and recomputes the axis bounds from that set's
 * entries alone.
 */
package app.chart.range;

import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.Arrays;

public final class RangeBarChartData extends BarData {
    public RangeBarChartData(RangeDataSet dataSet) {
        super();
        RangeDataSet[] rangeDataSetArray = new RangeDataSet[1];
        RangeDataSet mutableDataSet = dataSet;
        rangeDataSetArray[0] = mutableDataSet;
        java.util.List collection = Arrays.asList(rangeDataSetArray);

        ArrayList sets = new ArrayList(collection);
        // Each max starts at the lowest float and each min at the highest, so calcMinMax, run once
        // mDataSets holds the set, replaces them with the real extremes.
        mYMax = -3.4028235E38F;
        mYMin = Float.MAX_VALUE;
        mXMax = -3.4028235E38F;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -3.4028235E38F;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -3.4028235E38F;
        mRightAxisMin = Float.MAX_VALUE;

        mDataSets = sets;

        calcMinMax();
    }
}
