/*
 * RecyclerView row holder with public icon, two text views and a container; the constructor only
 * passes the row view to the superclass and assigns none of these fields.
 */
package app.bloodpressure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BloodPressureViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;

    public TextView primaryText;

    public TextView secondaryText;

    public LinearLayout container;

    public BloodPressureViewHolder(View view) {
        super(view);
    }
}
