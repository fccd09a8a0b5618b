package formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X-axis labels of the blood-pressure range charts: the label at the bar's index in the screen's
 * label list, read when the axis is drawn (so labels added later show), or "" past its end.
 */
public final class RangeChartMarker extends ValueFormatter {
    public final List<String> labels;

    public RangeChartMarker(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public final String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
