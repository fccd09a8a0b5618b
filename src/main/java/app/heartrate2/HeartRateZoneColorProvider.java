package app.heartrate2;

import java.util.ArrayList;
import java.util.List;

public final class HeartRateZoneColorProvider extends r5.b_2 {
    public List<Integer> values;

    // Picks the color for an entry from its heart rate value.
    @Override
    public final int b(int index) {
        float floatValue = (float) this.values.get(index).intValue();
        if (floatValue < 60.0f) {
            a.get(0);
            return ((Integer) a.get(1)).intValue();
        } else if (floatValue > 80.0f && floatValue <= 100.0f) {
            return ((Integer) a.get(1)).intValue();
        } else {
            if (floatValue > 100.0f) {
                return ((Integer) a.get(2)).intValue();
            }
            return ((Integer) a.get(0)).intValue();
        }
    }

    public HeartRateZoneColorProvider(String str, ArrayList arrayList) {
        super(str, arrayList);
    }
}
