package app.health.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import u2.e1_2;

/**
 * Row views for history lists; the constructor leaves every field null.
 */
public final class HistoryViewHolder extends e1_2 {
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
