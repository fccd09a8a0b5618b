/*
 * RecyclerView row holder with one public titleText field, which the constructor leaves null until
 * it is assigned.
 */
package app.health.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
