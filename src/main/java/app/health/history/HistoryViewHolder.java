/*
 * View holder for one history row, keeping references to time, value, unit, state, notes and icon
 * views; the constructor assigns none of them, so they start null.
 */
package app.health.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;


public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView timeText;
    public TextView valueText;
    public TextView unitText;
    public TextView stateText;
    public ImageView iconImage;
    public TextView notesText;

    public HistoryViewHolder(final View view) {
        super(view);
    }
}
