/*
 * Colors each bar of a chart by the health category of its value. The chart asks getColor for a
 * bar index, and the override looks up the item at that same index in a parallel list and returns
 * one of the colors configured on the data set. Kind 0 classifies raw glucose numbers against
 * fixed thresholds, converted to mmol/l when the stored unit preference is not mg/dl. Kind 1
 * matches a glucose item's state text, and any other kind a heart rate item's state text, against
 * localized strings.
 */
package app.bloodglucose;

import android.content.Context;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import app.insights.InsightsFactory;

public final class ItemColorAdapter extends BarDataSet {
    public final int kind;

    /**
     * Holds Float values for kind 0, BloodGlucoseItem for kind 1 and HeartRateItem otherwise; it
     * must line up index by index with the plotted entries.
     */
    public final List values;

    public final Context context;

    /**
     * arrayList and str go to BarDataSet as the plotted entries and label; list serves only to
     * choose colors.
     */
    public ItemColorAdapter(Context homeFrgActivity, List arrayList, String str,
                            List list, int i) {
        super(arrayList, str);
        this.kind = i;
        this.values = list;
        this.context = homeFrgActivity;
    }


    @Override
    public final int getColor(int i) {
        switch (this.kind) {
            case 0:
                List list = this.values;
                Context context = this.context;
                RangeItem rangeItem = new RangeItem();
                rangeItem.label = context.getString(R.string.default_label);
                // Thresholds are written in mg/dl and rebuilt on every call; the unit preference
                // is also read on every call, so a unit change applies at the next redraw.
                rangeItem.lowLimit = 72.0f;
                rangeItem.normalMin = 72.0f;
                rangeItem.normalMax = 99.0f;
                rangeItem.preDiabetesMin = 99.0f;
                rangeItem.preDiabetesMax = 126.0f;
                rangeItem.diabetesMin = 126.0f;
                String unit = InsightsFactory.getPrefString("bg_unit", "mg/dl");
                if (!unit.equals("mg/dl")) {
                    // convert the mg/dl limits to mmol/l
                    RangeItem rangeItem2 = new RangeItem();
                    // 18.0182 converts mg/dl to mmol/l for glucose: 72 becomes about 4.00, 99
                    // about 5.49 and 126 about 6.99.
                    rangeItem2.lowLimit = (float) (rangeItem.lowLimit / 18.0182d);
                    rangeItem2.normalMin = (float) (rangeItem.normalMin / 18.0182d);
                    rangeItem2.normalMax = (float) (rangeItem.normalMax / 18.0182d);
                    rangeItem2.preDiabetesMin = (float) (rangeItem.preDiabetesMin / 18.0182d);
                    rangeItem2.preDiabetesMax = (float) (rangeItem.preDiabetesMax / 18.0182d);
                    rangeItem2.diabetesMin = (float) (rangeItem.diabetesMin / 18.0182d);
                    rangeItem = rangeItem2;
                }
                if (((Float) list.get(i)).floatValue() < rangeItem.lowLimit) {
                    return ((Integer) mColors.get(0)).intValue();
                }
                // Boundaries go to the earlier branch, so 99 counts as normal (color 1), 126 as
                // pre-diabetes (color 2), and only values above 126 reach color 3.
                if (((Float) list.get(i)).floatValue() >= rangeItem.normalMin
                        && ((Float) list.get(i)).floatValue() <= rangeItem.normalMax) {
                    return ((Integer) mColors.get(1)).intValue();
                }
                if (((Float) list.get(i)).floatValue() >= rangeItem.preDiabetesMin
                        && ((Float) list.get(i)).floatValue() <= rangeItem.preDiabetesMax) {
                    return ((Integer) mColors.get(2)).intValue();
                }
                // Every value that is not NaN is caught by the ranges above, so the normal-color
                // fallback here is reached only by NaN.
                return ((Float) list.get(i)).floatValue() >= rangeItem.diabetesMin
                        ? ((Integer) mColors.get(3)).intValue() : ((Integer) mColors.get(1)).intValue();

            case 1:
                BloodGlucoseItem bloodGlucoseItem = (BloodGlucoseItem) this.values.get(i);
                Context context2 = this.context;
                // Comparisons are exact against the current locale's strings; state text that
                // matches none of the four gets color 0.
                if (bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.low))) {
                    return ((Integer) mColors.get(0)).intValue();
                }
                if (bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.normal))) {
                    return ((Integer) mColors.get(1)).intValue();
                }
                if (bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.pre_diabetes))) {
                    return ((Integer) mColors.get(2)).intValue();
                }
                return bloodGlucoseItem.getHeartState().equals(context2.getString(R.string.diabetes))
                        ? ((Integer) mColors.get(3)).intValue()
                        : ((Integer) mColors.get(0)).intValue();
            default:
                HeartRateItem heartRateItem = (HeartRateItem) this.values.get(i);
                Context context3 = this.context;
                // Heart rate states map slow, normal and fast to colors 0, 1 and 2; unmatched text
                // gets the normal color 1.
                if (heartRateItem.getHeartState().equals(context3.getString(R.string.slow))) {
                    return ((Integer) mColors.get(0)).intValue();
                }
                if (heartRateItem.getHeartState().equals(context3.getString(R.string.normal))) {
                    return ((Integer) mColors.get(1)).intValue();
                }
                return heartRateItem.getHeartState().equals(context3.getString(R.string.fast))
                        ? ((Integer) mColors.get(2)).intValue() : ((Integer) mColors.get(1)).intValue();
        }
    }
}
