/*
 * Produces chart point labels through MPAndroidChart's ValueFormatter. The integer type passed in
 * picks one DecimalFormat for the lifetime of the instance. It is kept only to choose the branch
 * in getPointLabel, where each branch does identical work, so a different pattern needs a new
 * formatter.
 */
package app.bloodglucose;

import app.analytics.Guards;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Turns an entry's y value into display text. The number pattern is fixed once in the constructor
 * from type, and getPointLabel() only applies it.
 */
public final class GlucoseNumberFormatter extends ValueFormatter {

    /**
     * Read only by getPointLabel's switch; changing the pattern for a type means editing the
     * constructor, not that switch.
     */
    public final int type;

    /**
     * DecimalFormat uses the default locale's symbols and half-even rounding, so under "###,##0"
     * 2.5 gives "2" and 3.5 gives "4", and in a German locale 1234.56 gives "1.235".
     */
    public final DecimalFormat decimalFormat;

    /**
     * Under "#.#" the integer part is optional: 0.5 formats as ".5", while 0 still formats as "0".
     * Negative values keep their sign, so -1234.56 gives "-1,235" under "###,##0".
     */
    public GlucoseNumberFormatter(int type) {
        super();
        this.type = type;
        // Types 4 and 6, and every unlisted type including 0, get "#.#": at most one decimal,
        // so 0.55 becomes "0.6". All other types get "###,##0": a rounded
        // whole number with grouping. In an English locale, 1234.56 gives "1,235" here and
        // "1234.6" under "#.#".
        switch (type) {
            case 1:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            case 2:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            case 3:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            case 4:
                this.decimalFormat = new DecimalFormat("#.#");
                break;
            case 5:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            case 6:
                this.decimalFormat = new DecimalFormat("#.#");
                break;
            case 7:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            case 8:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            case 9:
                this.decimalFormat = new DecimalFormat("###,##0");
                break;
            default:
                this.decimalFormat = new DecimalFormat("#.#");
                break;
        }
    }

    /**
     * Every branch formats entry.getY() the same way. The output differs by type only through the
     * pattern chosen in the constructor.
     */
    @Override
    public final String getPointLabel(Entry entry) {
        // entry.getY() is a float widened to double, so rounding acts on the float's binary value,
        // not on the decimal it was typed as.
        switch (this.type) {
            case 0:
                String format = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format);
                return format;
            case 1:
                String format2 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format2);
                return format2;
            case 2:
                String format3 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format3);
                return format3;
            case 3:
                String format4 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format4);
                return format4;
            case 4:
                String format5 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format5);
                return format5;
            case 5:
                String format6 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format6);
                return format6;
            case 6:
                String format7 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format7);
                return format7;
            case 7:
                String format8 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format8);
                return format8;
            case 8:
                String format9 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format9);
                return format9;
            // Reached by type 9 and by any code outside 0 to 8, including negatives, all with the
            // same format call.
            default:
                String format10 = this.decimalFormat.format(entry.getY());
                Guards.checkExpressionValue("format(...)", format10);
                return format10;
        }
    }
}
