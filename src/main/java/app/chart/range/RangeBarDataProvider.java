package app.chart.range;

import interfaces.ChartDataProvider;

/**
 * Supplies the data that RangeBarRenderer draws.
 */
public interface RangeBarDataProvider extends ChartDataProvider {
    RangeBarChartData getRangeBarData();
}
