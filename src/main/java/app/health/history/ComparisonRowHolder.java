/*
 * RecyclerView row holder whose constructor only passes the row view up. Its label, container,
 * nested list and three text fields stay null until assigned.
 */
package app.health.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ComparisonRowHolder extends RecyclerView.ViewHolder {
    public TextView labelView;
    public LinearLayout container;
    public RecyclerView recyclerView;
    public TextView valueView;
    public TextView dateView;
    public TextView unitView;

    public ComparisonRowHolder(View view) {
        super(view);
    }
}
