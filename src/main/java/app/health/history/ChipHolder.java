/*
 * View holder for one chip row. DayChipAdapter sets chipText right after inflating the row.
 */
package app.health.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


public final class ChipHolder extends RecyclerView.ViewHolder {
    public TextView chipText;

    public ChipHolder(View view) {
        super(view);
    }
}
