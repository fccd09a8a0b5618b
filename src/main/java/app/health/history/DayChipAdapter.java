/*
 * RecyclerView adapter that shows a list of strings as tappable chips, with the chip at
 * selectedIndex styled as selected. The mode picks one of two row layouts and holder classes;
 * binding works the same way in both. Each bound row gets a ChipClickListener. A tap notifies the
 * listener, moves selectedIndex and calls refresh, which rebinds every row so the styles follow
 * the new selection.
 */
package app.health.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DayChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    /**
     * Starts at 0, so the first chip is highlighted before any tap.
     */
    public int selectedIndex;
    public final List items;
    /**
     * Its type must match what ChipClickListener casts it to for this adapter's mode, or a tap
     * throws.
     */
    public final Object listener;
    /**
     * Changes only how unselected chips look. It starts false, and nothing in this class sets it.
     */
    public boolean hasSelection;

    public DayChipAdapter(ArrayList items, Object listener, int mode) {
        super();
        this.mode = mode;
        this.selectedIndex = 0;
        this.items = items;
        this.listener = listener;
    }

    /** Mode 0 as Kotlin screens build it: the chip tapped is handed to onPick. */
    public DayChipAdapter(ArrayList items, Context context, Function1<Integer, Unit> onPick) {
        // The method reference wraps the Kotlin function as an ItemSelectionListener. That is the
        // type mode 0 rows expect, because they bind ChipClickListener mode 1.
        this(items, (ItemSelectionListener) onPick::invoke, 0);
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // Both modes show one chip per item.
        switch (mode) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List list = this.items;
        switch (mode) {
            case 0:
                ChipHolder holder = (ChipHolder) viewHolder;
                TextView textView = holder.chipText;
                // Items must be CharSequence values such as String; anything else throws
                // ClassCastException.
                textView.setText((CharSequence) list.get(position));
                int i = this.selectedIndex;
                // The selected chip gets the gradient background and white text (-1 is
                // 0xFFFFFFFF). Otherwise, when hasSelection is true, chips get the white-bg
                // drawable and red text (-65536 is 0xFFFF0000). In any other case they are plain
                // white with black text (-16777216 is 0xFF000000).
                if (position == i) {
                    textView.setBackgroundResource(R.drawable.gradiant_btn_chip);
                    textView.setTextColor(-1);
                } else if (this.hasSelection) {
                    textView.setBackgroundResource(R.drawable.button_chip_white_bg);
                    textView.setTextColor(-65536);
                } else {
                    textView.setBackgroundResource(R.drawable.button_chip_white);
                    textView.setTextColor(-16777216);
                }
                // A new listener is made on each bind so the captured position matches the row's
                // current position.
                ChipClickListener chipClickListener = new ChipClickListener(this, position, 1);
                holder.itemView.setOnClickListener(chipClickListener);
                return;
            default:
                DateViewHolder holder2 = (DateViewHolder) viewHolder;
                TextView textView2 = holder2.dateText;
                textView2.setText((CharSequence) list.get(position));
                int i2 = this.selectedIndex;
                if (position == i2) {
                    textView2.setBackgroundResource(R.drawable.gradiant_btn_chip);
                    textView2.setTextColor(-1);
                } else if (this.hasSelection) {
                    textView2.setBackgroundResource(R.drawable.button_chip_white_bg);
                    textView2.setTextColor(-65536);
                } else {
                    textView2.setBackgroundResource(R.drawable.button_chip_white);
                    textView2.setTextColor(-16777216);
                }
                // Rows in the other mode use listener mode 0, which casts the listener to
                // CallbackDispatcher.
                ChipClickListener chipClickListener2 = new ChipClickListener(this, position, 0);
                holder2.itemView.setOnClickListener(chipClickListener2);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The view-type argument is ignored; the adapter-wide mode picks the layout, so one
        // adapter never mixes holder classes.
        switch (mode) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.days_item_bigger, parent, false);
                ChipHolder holder = new ChipHolder(inflate);
                holder.chipText = (TextView) inflate.findViewById(R.id.item);
                return holder;
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.days_item_bigger_type, parent, false);
                DateViewHolder holder2 = new DateViewHolder(inflate2);
                holder2.dateText = (TextView) inflate2.findViewById(R.id.item);
                return holder2;
        }
    }

    /** Restyles every chip after the selection changed. */
    public final void refresh() {
        // Rebinds all rows, not only the two whose style changed.
        notifyDataSetChanged();
    }
}
