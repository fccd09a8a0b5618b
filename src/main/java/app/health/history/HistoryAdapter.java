/*
 * RecyclerView adapter for the week-view history list. Each row is a header with summary figures
 * plus a nested timeline list of the readings grouped under it. The constructor mode fixes one row
 * kind for the whole adapter. Mode 0 shows GlucoseSample rows with a one-decimal average, mode 1
 * shows ReadingSummary rows with three whole numbers, and any other mode shows GlucoseSample rows
 * with a whole-number average. Binding looks up each row's readings in groupedItems using the
 * object taken from items.
 */
package app.health.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sync.ItemActionDelegate;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import format.DateFormats;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the construction mode, not RecyclerView's per-row view type. getItemViewType is not
     * overridden, so every row uses the holder this mode creates.
     */
    public final int viewType;
    public final Context context;
    public final List items;
    /**
     * Keys are the row objects from items. GlucoseSample defines no equals, so its keys match only
     * the same instance. Every row must map to a non-null list, because binding reads its size
     * directly.
     */
    public final LinkedHashMap groupedItems;

    public HistoryAdapter(Context context, ArrayList items, LinkedHashMap groupedItems, int mode) {
        super();
        this.viewType = mode;
        this.context = context;
        this.items = items;
        this.groupedItems = groupedItems;
    }

    @Override
    public final int getItemCount() {
        // Every mode shows one row per entry in items.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Context context = this.context;
        LinkedHashMap linkedHashMap = this.groupedItems;
        List list = this.items;
        switch (viewType) {
            case 0:
                {
                    SectionViewHolder holder = (SectionViewHolder) viewHolder;
                    // Formats the average with one decimal place, so an average of 98.46 shows as
                    // "98.5".
                    String string = DateFormats.formatWith(
                            new Object[]{Float.valueOf(((GlucoseSample) list.get(position)).average)}, 1,
                            "%.1f", "format(...)");
                    TextView textView = holder.subtitle;
                    textView.setText(string);
                    String string2 = ((GlucoseSample) list.get(position)).dateLabel;
                    TextView textView2 = holder.title;
                    textView2.setText(string2);
                    Object obj = linkedHashMap.get((GlucoseSample) list.get(position));
                    int size = ((List) obj).size();
                    RecyclerView recyclerView = holder.recyclerView;
                    LinearLayout placeHolderLayout = holder.container;
                    // An empty group shows the placeholder layout instead of the nested list (0 is
                    // VISIBLE, 8 is GONE). A non-empty group gets a fresh TimelineAdapter on every
                    // bind, in mode 0 for this row kind.
                    if (size > 0) {
                        placeHolderLayout.setVisibility(8);
                        recyclerView.setVisibility(0);
                        TimelineAdapter timelineAdapter = new TimelineAdapter(
                                context, (List) linkedHashMap.get((GlucoseSample) list.get(position)), 0);
                        // Each nested adapter's payload is an ItemActionDelegate built with 1 and
                        // this outer adapter.
                        timelineAdapter.payload = new ItemActionDelegate(1, this);
                        recyclerView.setAdapter(timelineAdapter);
                    } else {
                        placeHolderLayout.setVisibility(0);
                        recyclerView.setVisibility(8);
                    }
                    return;
                }
            case 1:
                {
                    ComparisonRowHolder holder = (ComparisonRowHolder) viewHolder;
                    ReadingSummary item = (ReadingSummary) list.get(position);
                    // The int cast truncates each figure, so 121.8 shows as "121". Average, peak
                    // and low fill the views bound to systolic_avg, diastolic_avg and pulse_avg,
                    // in that order.
                    String str = String.valueOf((int) item.average);
                    holder.valueView.setText(str);
                    String str2 = String.valueOf((int) item.peak);
                    holder.unitView.setText(str2);
                    String str3 = String.valueOf((int) item.low);
                    TextView textView = holder.dateView;
                    textView.setText(str3);
                    TextView textView2 = holder.labelView;
                    textView2.setText(item.label);
                    // Same empty-or-list switch as mode 0, keyed by the ReadingSummary, with a
                    // nested timeline in mode 1.
                    Object obj = linkedHashMap.get((ReadingSummary) list.get(position));
                    int size = ((List) obj).size();
                    RecyclerView recyclerView = holder.recyclerView;
                    LinearLayout placeHolderLayout = holder.container;
                    if (size > 0) {
                        placeHolderLayout.setVisibility(8);
                        recyclerView.setVisibility(0);
                        TimelineAdapter timelineAdapter = new TimelineAdapter(
                                context, (List) linkedHashMap.get((ReadingSummary) list.get(position)), 1);
                        timelineAdapter.payload = new ItemActionDelegate(1, this);
                        recyclerView.setAdapter(timelineAdapter);
                    } else {
                        placeHolderLayout.setVisibility(0);
                        recyclerView.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    TimelineHolder holder = (TimelineHolder) viewHolder;
                    GlucoseSample sample = (GlucoseSample) list.get(position);
                    // The average is truncated to an int here, so 72.9 shows as "72", whereas mode
                    // 0 keeps one decimal.
                    holder.bpmView.setText(String.valueOf((int) sample.average));
                    String string3 = ((GlucoseSample) list.get(position)).dateLabel;
                    TextView textView3 = holder.titleView;
                    textView3.setText(string3);
                    Object obj = linkedHashMap.get((GlucoseSample) list.get(position));
                    int size = ((List) obj).size();
                    RecyclerView recyclerView = holder.timelineView;
                    LinearLayout placeholder = holder.placeholderView;
                    // Same empty-or-list switch, with a nested timeline in mode 2.
                    if (size > 0) {
                        placeholder.setVisibility(8);
                        recyclerView.setVisibility(0);
                        TimelineAdapter timelineAdapter = new TimelineAdapter(
                                context, (List) linkedHashMap.get((GlucoseSample) list.get(position)), 2);
                        timelineAdapter.payload = new ItemActionDelegate(1, this);
                        recyclerView.setAdapter(timelineAdapter);
                    } else {
                        placeholder.setVisibility(0);
                        recyclerView.setVisibility(8);
                    }
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Mode 0 and the default mode inflate the same layout into different holder classes.
        // Binding casts to the holder its own mode creates, so the two cannot be swapped.
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.week_view_timeline_adapter, parent, false);
                SectionViewHolder holder = new SectionViewHolder(inflate);
                View findViewById = inflate.findViewById(R.id.header_title);
                holder.title = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.bpm);
                holder.subtitle = (TextView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.timeline_recyclerview);
                holder.recyclerView = (RecyclerView) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.place_holder_layout);
                holder.container = (LinearLayout) findViewById4;
                return holder;

            case 1:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.bp_week_view_timeline_adapter, parent, false);
                // valueView, unitView and dateView are bound to the systolic_avg, diastolic_avg
                // and pulse_avg views. Binding fills them with the average, peak and low.
                ComparisonRowHolder holder2 = new ComparisonRowHolder(inflate2);
                View findViewById5 = inflate2.findViewById(R.id.header_title);
                holder2.labelView = (TextView) findViewById5;
                View findViewById6 = inflate2.findViewById(R.id.systolic_avg);
                holder2.valueView = (TextView) findViewById6;
                View findViewById7 = inflate2.findViewById(R.id.diastolic_avg);
                holder2.unitView = (TextView) findViewById7;
                View findViewById8 = inflate2.findViewById(R.id.pulse_avg);
                holder2.dateView = (TextView) findViewById8;
                View findViewById9 = inflate2.findViewById(R.id.timeline_recyclerview);
                holder2.recyclerView = (RecyclerView) findViewById9;
                View findViewById10 = inflate2.findViewById(R.id.place_holder_layout);
                holder2.container = (LinearLayout) findViewById10;
                return holder2;

            default:
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.week_view_timeline_adapter, parent, false);
                TimelineHolder holder3 = new TimelineHolder(inflate3);
                View findViewById11 = inflate3.findViewById(R.id.header_title);
                holder3.titleView = (TextView) findViewById11;
                View findViewById12 = inflate3.findViewById(R.id.bpm);
                holder3.bpmView = (TextView) findViewById12;
                View findViewById13 = inflate3.findViewById(R.id.timeline_recyclerview);
                holder3.timelineView = (RecyclerView) findViewById13;
                View findViewById14 = inflate3.findViewById(R.id.place_holder_layout);
                holder3.placeholderView = (LinearLayout) findViewById14;
                return holder3;
        }
    }
}
