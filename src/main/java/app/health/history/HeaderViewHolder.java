package app.health.history;

import android.view.View;
import android.widget.TextView;

public final class HeaderViewHolder extends u2.e1_2 {
    /**
     * titleText starts null because the constructor does not look it up.
     */
    public TextView titleText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
