/*
 * RecyclerView row holder for blood-glucose entries. The constructor only hands the row view to
 * the superclass, so all six view fields stay null until assigned.
 */
package app.health.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

public final class BloodGlucoseViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView unitView;
    public TextView dateView;
    public TextView statusView;
    public TextView labelView;
    public TextView valueView;

    public BloodGlucoseViewHolder(View view) {
        super(view);
    }
}
