/*
 * A bar data set whose per-bar color comes from a parallel list of heart rate values, not from the
 * color list in order. rateValues must be set and index-aligned with the entries before getColor
 * runs.
 */
package app.heartrate2;

import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;
import java.util.List;

public final class HeartRateZoneColorProvider extends BarDataSet {
    public List<Integer> rateValues;

    // Picks the color for an entry from its heart rate value.
    @Override
    public final int getColor(int index) {
        float floatValue = (float) this.rateValues.get(index).intValue();
        // Values below 60 and from 60 to 80 inclusive both use mColors index 0. Values above 80 up
        // to 100 use index 1, and values above 100 use index 2, so mColors needs three entries.
        // For example, 72 gives 0, 95 gives 1 and 130 gives 2.
        if (floatValue < 60.0f) {
            return ((Integer) mColors.get(0)).intValue();
        } else if (floatValue > 80.0f && floatValue <= 100.0f) {
            return ((Integer) mColors.get(1)).intValue();
        } else {
            if (floatValue > 100.0f) {
                return ((Integer) mColors.get(2)).intValue();
            }
            return ((Integer) mColors.get(0)).intValue();
        }
    }

    public HeartRateZoneColorProvider(String str, ArrayList arrayList) {
        super(arrayList, str);
    }
}
