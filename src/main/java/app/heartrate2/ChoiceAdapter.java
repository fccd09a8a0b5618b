package app.heartrate2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import java.util.List;

import app.bloodglucose.ItemClickListener;
import app.health.history.IndexSelectionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import manualadd.ChoiceTarget;

/**
 * One row per option (a text, or a drawable id for the chart-type toggles) of the segment rows,
 * day chips and picker sheets. The selected row is shown opaque, the others dimmed. A tap goes
 * through ItemClickListener: kind 1 when the listener is a sheet target (ChoiceCallback), else
 * the listener is told the index (IndexSelectionListener); a chart-type pick (OptionSelectedListener)
 * goes through PickerOptionClickListener.
 */
public final class ChoiceAdapter extends OptionAdapter<ChoiceAdapter.ChoiceHolder> {
    public final Context context;
    public final List items;
    /** Kept equal to selectedPosition for the chip listener, which reads it under this name. */
    public int selectedIndex;
    public final int mode;

    /** Picker sheets: no row selected until one is tapped; the sheet sets listener. */
    public ChoiceAdapter(Context context, List items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.selectedPosition = -1;
        this.selectedIndex = -1;
    }

    /**
     * Segments and chips: listener told the tapped index; selected starts selected. 3 is the
     * period rows' mode (history, stats and comparison screens): their first period is the one the
     * screen loads, so its chip starts selected.
     */
    public ChoiceAdapter(Context context, List items, Object listener, int selected) {
        this(context, items, selected == PERIODS ? PERIODS : 0);
        this.listener = listener;
        this.selectedPosition = selected == PERIODS ? 0 : selected;
        this.selectedIndex = this.selectedPosition;
    }

    /** The mode of the period chip rows. */
    public static final int PERIODS = 3;

    /** The callback gets the tapped index and its option. */
    public ChoiceAdapter(Context context, List items, Function2<? super Integer, Object, Unit> callback, int selected) {
        this(context, items, (Object) null, selected);
        this.listener = (IndexSelectionListener) position -> callback.invoke(position, items.get(position));
    }

    /** The callback gets the tapped index; selected starts selected. */
    public ChoiceAdapter(Context context, List items, Function1<? super Integer, Unit> callback, int selected) {
        this(context, items, (Object) null, selected);
        this.listener = (IndexSelectionListener) position -> callback.invoke(position);
    }

    /** The callback gets the tapped index; the first row starts selected. */
    public ChoiceAdapter(Context context, List items, Function1<? super Integer, Unit> callback) {
        this(context, items, (Object) null, 0);
        this.listener = (IndexSelectionListener) position -> callback.invoke(position);
    }

    public static final class ChoiceHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView icon;

        public ChoiceHolder(View view) {
            super(view);
            text = view.findViewById(R.id.choice_text);
            icon = view.findViewById(R.id.choice_icon);
        }
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChoiceHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Integer) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource((Integer) item);
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(String.valueOf(item));
            holder.icon.setVisibility(View.GONE);
        }
        boolean selected = position == selectedPosition;
        holder.itemView.setSelected(selected);
        holder.itemView.setAlpha(selected ? 1.0f : 0.5f);
        holder.itemView.setOnClickListener(listener instanceof OptionSelectedListener ? new PickerOptionClickListener(this, position, 1)
                : new ItemClickListener(this, position, listener instanceof ChoiceTarget ? 1 : 5));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Redraws all rows after the selection moved. */
    public void refresh() {
        selectedPosition = selectedIndex;
        notifyDataSetChanged();
    }

    /** Redraws all rows after the selection moved (the row-tap listener's name for it). */
    @Override
    public void c() {
        selectedIndex = selectedPosition;
        notifyDataSetChanged();
    }
}
