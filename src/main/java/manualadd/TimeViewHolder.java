/*
 * Row holder for a recycler item; the constructor only passes the view up and leaves timeText
 * unassigned.
 */
package manualadd;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class TimeViewHolder extends ItemHolder {
  public TextView timeText;

  public TimeViewHolder(View view) {
    super(view);
  }
}
