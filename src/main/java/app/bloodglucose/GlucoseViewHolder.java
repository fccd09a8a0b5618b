package app.bloodglucose;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import u2.e1_2;

/**
 * Views of one glucose list row. The constructor assigns none of these fields.
 */
public final class GlucoseViewHolder extends e1_2 {

    public TextView valueText;

    public TextView unitText;

    public TextView timeText;

    public TextView statusText;

    public LinearLayout toggleRow;

    public LinearLayout rangeRow;

    public LinearLayout notesRow;

    public LinearLayout buttonRow;

    public GlucoseViewHolder(View view) {
        super(view);
    }
}
