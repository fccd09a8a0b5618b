/*
 * Holds one blood pressure reading as a bar entry whose x is its chart position and whose y is the
 * midpoint of its range, keeping the min and max values, the reading item and its date beside it.
 * Equality and hashing use those five fields.
 */
package app.chart.range;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import app.analytics.Guards;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Range bar entry holding the minimum and maximum of a blood pressure reading at an x position.
 */
public final class RangeBarEntry extends BarEntry {
    public final String date;
    public final float min;
    public final float max;
    public final float xPosition;
    public final BloodPressureItem bloodPressureItem;

    public RangeBarEntry(float xIndex, float minValue, float maxValue, BloodPressureItem bloodPressureItem, String date) {
        // The base y is the midpoint of the range; for min 80 and max 120 it is 100.
        super(xIndex, (minValue + maxValue) / 2f);
        Guards.checkNotNullParameter("bloodPressureItem", bloodPressureItem);
        setX(xIndex);
        xPosition = xIndex;
        min = minValue;
        max = maxValue;
        this.bloodPressureItem = bloodPressureItem;
        this.date = date;
    }

    /** The fragment's form: whole diastolic and systolic values. */
    public RangeBarEntry(float xIndex, int minValue, int maxValue, BloodPressureItem bloodPressureItem, String date) {
        this(xIndex, (float) minValue, (float) maxValue, bloodPressureItem, date);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RangeBarEntry)) return false;

        RangeBarEntry that = (RangeBarEntry) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in step with Float.hashCode.
        if (Float.compare(this.xPosition, that.xPosition) != 0) return false;
        if (Float.compare(this.min, that.min) != 0) return false;
        if (Float.compare(this.max, that.max) != 0) return false;
        if (!Guards.areEqual(this.bloodPressureItem, that.bloodPressureItem)) return false;
        if (!Guards.areEqual(this.date, that.date)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 from xPosition outward to date, covering the same
        // five fields equals compares, so equal entries hash alike.
        return this.date.hashCode() + (
                (bloodPressureItem.hashCode() + (
                        (Float.hashCode(max) + (
                                (Float.hashCode(min) + (
                                        Float.hashCode(xPosition) * 31
                                )) * 31
                        )) * 31
                )) * 31
        );
    }

    @Override
    public final String toString() {
        return "RangeBarEntry(xPosition=" + xPosition + ", min=" + min + ", max=" + max + ", bloodPressureItem="
                + bloodPressureItem + ", date=" + date + ")";
    }

}
