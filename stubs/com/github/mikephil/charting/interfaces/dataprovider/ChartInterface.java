// Stand-in for MPAndroidChart (not served here): what a renderer may ask of any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    ChartData getData();

    /** Above this many entries no value labels are drawn. */
    int getMaxVisibleCount();
}
