package comparators;

import app.chart.range.RangeBarEntry;

import java.util.Comparator;

/**
 * Orders range bar entries by their diastolic minimum (kind 13) or by their systolic maximum
 * (any other kind), lowest first.
 */
public final class EntryComparator implements Comparator<RangeBarEntry> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(RangeBarEntry first, RangeBarEntry second) {
        if (kind == 13) {
            return Float.compare(first.min, second.min);
        }
        return Float.compare(first.max, second.max);
    }
}
