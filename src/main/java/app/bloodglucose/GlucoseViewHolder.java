/*
 * Holds one list row's views for a RecyclerView: four TextViews and four LinearLayouts. The
 * constructor assigns none of them, so each stays null until code elsewhere sets it.
 */
package app.bloodglucose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class GlucoseViewHolder extends RecyclerView.ViewHolder {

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
