/*
 * RecyclerView row holder with one public dateText field, which the constructor leaves null until
 * it is assigned.
 */
package app.health.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;

    public DateViewHolder(View view) {
        super(view);
    }
}
