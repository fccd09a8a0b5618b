/*
 * The type field selects a case in getFormattedValue, and every case returns the same text.
 */
package app.bloodpressure;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Formats chart axis values as whole numbers. */
public final class IntegerValueFormatter extends ValueFormatter {
    public final int type;

    public IntegerValueFormatter(final int type) {
        this.type = type;
    }

    public IntegerValueFormatter() {
        this(0);
    }

    @Override
    public final String getFormattedValue(final float n) {
        switch (this.type) {
            default:
                return String.valueOf((int) n);
            case 1:
                return String.valueOf((int) n);
            case 0:
                return String.valueOf((int) n);
        }
    }
}
