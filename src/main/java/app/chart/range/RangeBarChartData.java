package app.chart.range;

import collections.ArrayAsCollection;

import data.BarData;

import java.util.ArrayList;

public final class RangeBarChartData extends BarData {
    public RangeBarChartData(RangeDataSet dataSet) {
        super();
        RangeDataSet[] rangeDataSetArray = new RangeDataSet[1];
        RangeDataSet mutableDataSet = dataSet;
        rangeDataSetArray[0] = mutableDataSet;
        ArrayAsCollection collection = new ArrayAsCollection(rangeDataSetArray, true);

        ArrayList sets = new ArrayList(collection);
        // Extremes start at the opposite float limits (-3.4028235E38 is -Float.MAX_VALUE), so the
        // first value seen replaces each one.
        yMax = -3.4028235E38F;
        yMin = Float.MAX_VALUE;
        xMax = -3.4028235E38F;
        xMin = Float.MAX_VALUE;
        leftMax = -3.4028235E38F;
        leftMin = Float.MAX_VALUE;
        rightMax = -3.4028235E38F;
        rightMin = Float.MAX_VALUE;

        dataSets = sets;

        // Must run after dataSets is assigned, since it scans those sets.
        calcMinMax();
    }
}
