package app.health.history;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Holder for DayChipAdapter mode 0. chipText is set in createHolder.
 */
public final class ChipHolder extends ItemHolder {
    public TextView chipText;

    public ChipHolder(View view) {
        super(view);
    }
}
