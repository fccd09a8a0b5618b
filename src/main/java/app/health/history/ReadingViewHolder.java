/*
 * RecyclerView row holder for a reading's systolic, diastolic, pulse, time, status and icon views;
 * the constructor leaves all of them null until they are assigned.
 */
package app.health.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

public final class ReadingViewHolder extends RecyclerView.ViewHolder {
    public TextView pulseText;
    public TextView timeText;
    public TextView systolicText;
    public ImageView iconView;
    public TextView diastolicText;
    public TextView statusText;

    public ReadingViewHolder(View view) {
        super(view);
    }
}
