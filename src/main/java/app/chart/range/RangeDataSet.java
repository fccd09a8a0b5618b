/*
 * Holds range entries for one chart along with the bar width, the colour band switch and six band
 * colours that the renderer reads directly. It finds the entries with the lowest diastolic and
 * highest systolic values for labelling, and maps text size and typeface calls onto the value text
 * settings.
 */
package app.chart.range;

import android.graphics.Color;

import app.analytics.Guards;

import kotlin.collections.CollectionsKt;

import comparators.EntryComparator;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Iterator;
import java.util.List;

/**
 * DataSet for displaying systolic and diastolic values as a range bar.
 */
public final class RangeDataSet extends BarDataSet {
    public final boolean useRangeColors;
    public float barWidth;
    public int colorLow;
    public int colorNormal;
    public int colorElevated;
    public int colorHighStage1;
    public int colorHighStage2;
    public int colorCrisis;

    public RangeDataSet() {
        super(null, "RangeBar");
        // Bar width is a fraction of one x unit; setBarWidth keeps later values within 0 to 1.
        barWidth = 0.85f;
        useRangeColors = true;

        // One colour per band, from low through crisis, picked in drawData by the reading's
        // values.
        colorLow = Color.parseColor("#60e0ef");
        colorNormal = Color.parseColor("#17e9bf");
        colorElevated = Color.parseColor("#ffd123");
        colorHighStage1 = Color.parseColor("#ffb205");
        colorHighStage2 = Color.parseColor("#ff783a");
        colorCrisis = Color.parseColor("#ff1e31");
    }

    /**
     * Looks the entry up by equals, so an equal entry at another position counts as found and the
     * first match's index is returned; -1 when absent.
     */
    @Override
    public final int getEntryIndex(BarEntry entry) {
        RangeBarEntry e = (RangeBarEntry) entry;
        Guards.checkNotNullParameter("entry", e);
        return mValues.indexOf(e);
    }

    public final RangeBarEntry getLowestDiastolicEntry() {
        List copy = mValues;
        Guards.checkNotNullExpressionValue("mValues", copy);
        // Sorts a new list with the comparator, leaving mValues in place, then scans it for the
        // smallest min; the strict comparison keeps the earliest sorted entry on ties, and an
        // empty set returns null.
        Iterable sortedSource = (Iterable) CollectionsKt.sortedWith((Iterable) copy, new EntryComparator(13));
        Iterator iterator = sortedSource.iterator();
        Object minElem = null;
        if (iterator.hasNext()) {
            minElem = iterator.next();
            if (iterator.hasNext()) {
                float minValue = ((RangeBarEntry) minElem).min;
                do {
                    Object candidate = iterator.next();
                    float nextValue = ((RangeBarEntry) candidate).min;
                    if (Float.compare(minValue, nextValue) > 0) {
                        minElem = candidate;
                        minValue = nextValue;
                    }
                } while (iterator.hasNext());
            }
        }
        return (RangeBarEntry) minElem;
    }

    public final RangeBarEntry getHighestSystolicEntry() {
        List copy = mValues;
        Guards.checkNotNullExpressionValue("mValues", copy);
        // As above but keeps the largest max; for maxima 120, 135 and 135 the first 135 in sorted
        // order is returned.
        Iterable sortedSource = (Iterable) CollectionsKt.sortedWith((Iterable) copy, new EntryComparator(14));
        Iterator iterator = sortedSource.iterator();
        Object maxElem = null;
        if (iterator.hasNext()) {
            maxElem = iterator.next();
            if (iterator.hasNext()) {
                float maxValue = ((RangeBarEntry) maxElem).max;
                do {
                    Object candidate = iterator.next();
                    float nextValue = ((RangeBarEntry) candidate).max;
                    if (Float.compare(maxValue, nextValue) < 0) {
                        maxElem = candidate;
                        maxValue = nextValue;
                    }
                } while (iterator.hasNext());
            }
        }
        return (RangeBarEntry) maxElem;
    }

    /**
     * Clamps to 0 to 1, so 1.3 becomes 1 and -0.2 becomes 0; writing barWidth directly skips this.
     */
    public final void setBarWidth(float barwidth) {
        if (barwidth < 0.0F) {
            barwidth = 0.0F;
        }
        else if (barwidth > 1.0F) {
            barwidth = 1.0F;
        }
        barWidth = barwidth;
    }


    /** The fragment's names for the value text size and font. */
    public void setTextSize(float size) {
        setValueTextSize(size);
    }

    public android.graphics.Typeface getTypeface() {
        return getValueTypeface();
    }

    public void setTypeface(android.graphics.Typeface typeface) {
        setValueTypeface(typeface);
    }
}
