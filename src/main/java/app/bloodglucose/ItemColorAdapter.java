package app.bloodglucose;

import android.content.Context;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.ArrayList;
import java.util.List;

import chartdata.ValueSet;
import common.InsightsFactory;
import fragments.HomeFragmentHost;

/**
 * Picks a bar colour from colors[0..3]. kind 0 reads Float glucose values, kind 1 reads
 * BloodGlucoseItem states, and any other kind reads HeartRateItem states.
 */
public final class ItemColorAdapter extends ValueSet {
    public final int kind;

    public final List values;

    public final Context context;

    public ItemColorAdapter(HomeFragmentHost homeFrgActivity, ArrayList arrayList, String str,
                            List list, int i) {
        super(str, arrayList);
        this.kind = i;
        this.values = list;
        this.context = homeFrgActivity;
    }


    @Override
    public final int colorAt(int i) {
        switch (this.kind) {
            case 0:
                List list = this.values;
                Context context = this.context;
                RangeItem rangeItem = new RangeItem();
                rangeItem.label = context.getString(R.string.default_label);
                // These limits are in mg/dl. Ranges share their edges and the checks run in order,
                // so 72 gives colour 1, 99 gives colour 1 (normal is tested first), 126 gives
                // colour 2 and 126.5 gives colour 3.
                rangeItem.lowLimit = 72.0f;
                rangeItem.normalMin = 72.0f;
                rangeItem.normalMax = 99.0f;
                rangeItem.preDiabetesMin = 99.0f;
                rangeItem.preDiabetesMax = 126.0f;
                rangeItem.diabetesMin = 126.0f;
                String unit = InsightsFactory.getPrefString("bg_unit", "mg/dl");
                // Any stored unit other than the exact string "mg/dl" is treated as mmol/l. A
                // missing preference counts as mg/dl.
                if (!unit.equals("mg/dl")) {
                    // convert the mg/dl limits to mmol/l
                    RangeItem rangeItem2 = new RangeItem();
                    // Dividing by 18.0182 mg/dl per mmol/l turns 72 into about 3.996, 99 into
                    // about 5.494 and 126 into about 6.993. Values must be stored in the same
                    // unit.
                    rangeItem2.lowLimit = (float) (rangeItem.lowLimit / 18.0182d);
                    rangeItem2.normalMin = (float) (rangeItem.normalMin / 18.0182d);
                    rangeItem2.normalMax = (float) (rangeItem.normalMax / 18.0182d);
                    rangeItem2.preDiabetesMin = (float) (rangeItem.preDiabetesMin / 18.0182d);
                    rangeItem2.preDiabetesMax = (float) (rangeItem.preDiabetesMax / 18.0182d);
                    rangeItem2.diabetesMin = (float) (rangeItem.diabetesMin / 18.0182d);
                    rangeItem = rangeItem2;
                }
                if (((Float) list.get(i)).floatValue() < rangeItem.lowLimit) {
                    return ((Integer) colors.get(0)).intValue();
                }
                if (((Float) list.get(i)).floatValue() >= rangeItem.normalMin
                        && ((Float) list.get(i)).floatValue() <= rangeItem.normalMax) {
                    return ((Integer) colors.get(1)).intValue();
                }
                if (((Float) list.get(i)).floatValue() >= rangeItem.preDiabetesMin
                        && ((Float) list.get(i)).floatValue() <= rangeItem.preDiabetesMax) {
                    return ((Integer) colors.get(2)).intValue();
                }
                // Every real number is caught by an earlier test, so only NaN reaches this, and it
                // gets colour 1.
                return ((Float) list.get(i)).floatValue() >= rangeItem.diabetesMin
                        ? ((Integer) colors.get(3)).intValue() : ((Integer) colors.get(1)).intValue();

            case 1:
                BloodGlucoseItem bloodGlucoseItem = (BloodGlucoseItem) this.values.get(i);
                Context context2 = this.context;
                // States are compared with localized resource strings. A state saved under another
                // locale matches nothing and falls to colour 0.
                if (bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.low))) {
                    return ((Integer) colors.get(0)).intValue();
                }
                if (bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.normal))) {
                    return ((Integer) colors.get(1)).intValue();
                }
                if (bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.pre_diabetes))) {
                    return ((Integer) colors.get(2)).intValue();
                }
                return bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.diabetes))
                        ? ((Integer) colors.get(3)).intValue()
                        : ((Integer) colors.get(0)).intValue();
            default:
                HeartRateItem heartRateItem = (HeartRateItem) this.values.get(i);
                Context context3 = this.context;
                if (heartRateItem.getHeartState().equals(context3.getString(R.string.slow))) {
                    return ((Integer) colors.get(0)).intValue();
                }
                if (heartRateItem.getHeartState().equals(context3.getString(R.string.normal))) {
                    return ((Integer) colors.get(1)).intValue();
                }
                // Any heart state other than slow or fast gets colour 1, the normal colour.
                return heartRateItem.getHeartState().equals(context3.getString(R.string.fast))
                        ? ((Integer) colors.get(2)).intValue() : ((Integer) colors.get(1)).intValue();
        }
    }
}
