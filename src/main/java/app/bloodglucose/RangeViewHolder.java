/*
 * Holds the widgets of one range_item row; every field starts null and is filled by
 * RangeAdapter.onCreateViewHolder before onBindViewHolder reads it.
 */
package app.bloodglucose;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.RecyclerView;

public final class RangeViewHolder extends RecyclerView.ViewHolder {
    public TextView heading;
    public TextView lowRange;
    public TextView normalRange;
    public TextView preDiabetesRange;
    public TextView diabetesRange;
    public TextView subheading;
    public SwitchCompat switchBtn;
    public LinearLayout rangeLayout;

    public RangeViewHolder(View view) {
        super(view);
    }
}
