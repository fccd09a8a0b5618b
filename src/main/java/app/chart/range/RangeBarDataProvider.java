/*
 * Lets the range renderer fetch range bar data from its chart.
 */
package app.chart.range;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

public interface RangeBarDataProvider extends BarDataProvider {
    RangeBarChartData getRangeBarData();
}
