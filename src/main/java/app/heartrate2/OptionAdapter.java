package app.heartrate2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An option row list as its row-tap listener (PickerOptionClickListener) reads it: the listener told of a pick and
 * the selected row, redrawn by c(). ChoiceAdapter is the one built.
 */
public abstract class OptionAdapter<VH extends RecyclerView.ViewHolder> extends u2.f0_2<VH> {
    /** A ChoiceTarget, an IndexSelectionListener or an OptionSelectedListener; the sheets set it after construction. */
    public Object listener;
    public int selectedPosition;

    public abstract void c();
}
