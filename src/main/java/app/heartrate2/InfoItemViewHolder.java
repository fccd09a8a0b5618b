/*
 * Holds the title, description and image views of an info card. The constructor leaves them null,
 * and InfoAndReminderAdapter assigns them after inflating.
 */
package app.heartrate2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoItemViewHolder extends RecyclerView.ViewHolder {
    public TextView description;
    public ImageView image;
    public TextView title;

    public InfoItemViewHolder(View view) {
        super(view);
    }
}
