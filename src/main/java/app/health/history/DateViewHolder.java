package app.health.history;

import android.view.View;
import android.widget.TextView;

public final class DateViewHolder extends u2.e1_2 {
    /**
     * dateText starts null because the constructor does not look it up.
     */
    public TextView dateText;

    public DateViewHolder(View view) {
        super(view);
    }
}
