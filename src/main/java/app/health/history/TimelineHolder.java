/*
 * View holder for one default-mode HistoryAdapter row. It holds a title, a whole-number average, a
 * nested timeline list and a placeholder shown when that list is empty. HistoryAdapter fills these
 * fields after inflating the row.
 */
package app.health.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class TimelineHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView bpmView;
    public RecyclerView timelineView;
    public LinearLayout placeholderView;

    public TimelineHolder(View view) {
        super(view);
    }
}
