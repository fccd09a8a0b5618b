package app.reminder;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One reminder row; InfoAndReminderAdapter fills the fields after construction.
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public TextView itemText;
    public TextView percentText;
    public Switch switchButton;

    public ReminderViewHolder(View view) {
        super(view);
    }
}
