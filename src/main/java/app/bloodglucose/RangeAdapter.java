/*
 * Binds a list of RangeItem target ranges to range_item rows in a RecyclerView. Each bind reads
 * the "bg_unit" preference through InsightsFactory and prints the limits either as whole mg/dL
 * numbers or converted to mmol/L with one decimal. The row's switch gets a
 * TargetRangeToggleListener and its range block an ItemClickListener of kind 0, both built with
 * the bound position; the latter reaches TargetRangesActivity through listener.activity and opens
 * the editor for that index.
 */
package app.bloodglucose;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.analytics.w0_2;

import app.insights.InsightsFactory;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;

public final class RangeAdapter extends RecyclerView.Adapter {
    /**
     * Its activity field is the path ItemClickListener uses to reach TargetRangesActivity and its
     * ranges list.
     */
    public final TargetRangesHolder listener;
    /**
     * Raw list of RangeItem; every bind casts elements, so any other type fails at bind time.
     */
    public final List items;

    @Override
    public final int getItemCount() {
        w0_2.j(this.items);
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RangeViewHolder rangeHolder = (RangeViewHolder) viewHolder;
        w0_2.j(this.items);
        Object item = this.items.get(position);
        RangeItem item1 = (RangeItem) item;
        rangeHolder.heading.setText(item1.title);

        // The test is exact and case-sensitive: only "mg/dl" keeps mg/dL, and anything else, even
        // "mg/dL", takes the mmol/L branch.
        if (InsightsFactory.getString("bg_unit", "mg/dl")
                .equals("mg/dl")) {
            TextView textView = rangeHolder.lowRange;
            // The int cast truncates rather than rounds: a lowLimit of 69.9 shows as "<69".
            String str = "<" + (int) ((RangeItem) this.items.get(position)).lowLimit;
            textView.setText(str);
            TextView textView2 = rangeHolder.normalRange;
            String str2 = ((int) ((RangeItem) this.items.get(position)).normalMin) + "~" + ((int) ((RangeItem) this.items.get(position)).normalMax);
            textView2.setText(str2);
            TextView textView3 = rangeHolder.preDiabetesRange;
            String str3 = ((int) ((RangeItem) this.items.get(position)).preDiabetesMin) + "~" + ((int) ((RangeItem) this.items.get(position)).preDiabetesMax);
            textView3.setText(str3);
            TextView textView4 = rangeHolder.diabetesRange;
            str = ">" + (int) ((RangeItem) this.items.get(position)).diabetesLimit;
            textView4.setText(str);
        } else {
            // mmol/L values: mg/dL divided by 18.0182
            String lowValue = String.valueOf(String.format("%.1f", (float) (((RangeItem) this.items.get(position)).lowLimit / 18.0182)));
            // lowValue is lowLimit / 18.0182 to one decimal, so 70 mg/dL gives 3.885 and shows
            // "<3.9".
            TextView textView5 = rangeHolder.lowRange;
            String lowText = "<" + lowValue;
            textView5.setText(lowText);
            // String.format without a Locale uses the device default, so some locales print a
            // comma, as in "3,9".
            String normalMin = String.valueOf(String.format("%.1f", (float) (((RangeItem) this.items.get(position)).normalMin / 18.0182)));
            String normalMax = String.valueOf(String.format("%.1f", (float) (((RangeItem) this.items.get(position)).normalMax / 18.0182)));
            TextView textView7 = rangeHolder.normalRange;
            String normalText = normalMin + '~' + normalMax;
            textView7.setText(normalText);
            String preDiabetesMin = String.valueOf(String.format("%.1f", (float) (((RangeItem) this.items.get(position)).preDiabetesMin / 18.0182)));
            String preDiabetesMax = String.valueOf(String.format("%.1f", (float) (((RangeItem) this.items.get(position)).preDiabetesMax / 18.0182)));
            TextView textView6 = rangeHolder.preDiabetesRange;
            preDiabetesMin = preDiabetesMin + '~' + preDiabetesMax;
            textView6.setText(preDiabetesMin);
            String diabetesValue = String.valueOf(String.format("%.1f", (float) (((RangeItem) this.items.get(position)).diabetesLimit / 18.0182)));
            TextView textView = rangeHolder.diabetesRange;
            diabetesValue = ">" + diabetesValue;
            textView.setText(diabetesValue);
        }
        // Only the first row shows the subheading; both cases are set because holders are recycled
        // between positions.
        if (position != 0) {
            rangeHolder.subheading.setVisibility(View.GONE);
        } else {
            rangeHolder.subheading.setVisibility(View.VISIBLE);
        }
        // A disabled range hides its value block, while the switch below still reflects the
        // enabled flag.
        if (((RangeItem) this.items.get(position)).enabled) {
            rangeHolder.rangeLayout.setVisibility(View.VISIBLE);
        } else {
            rangeHolder.rangeLayout.setVisibility(View.GONE);
        }
        rangeHolder.switchBtn.setChecked(((RangeItem) this.items.get(position)).enabled);
        // New listeners replace the old ones on every bind, so each one carries the position this
        // holder now shows.
        rangeHolder.switchBtn.setOnClickListener(new TargetRangeToggleListener(this, position, rangeHolder));
        rangeHolder.rangeLayout.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        w0_2.m("parent", parent);
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed for
        // layout parameters.
        View rangeItem = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.range_item, parent, false);
        w0_2.j(rangeItem);
        RangeViewHolder holder = new RangeViewHolder(rangeItem);
        View view = rangeItem.findViewById(R.id.heading);
        w0_2.l("findViewById(...)", view);
        holder.heading = (TextView) view;

        View view1 = rangeItem.findViewById(R.id.low_range);
        w0_2.l("findViewById(...)", view1);
        holder.lowRange = (TextView) view1;

        View view2 = rangeItem.findViewById(R.id.normal_range);
        w0_2.l("findViewById(...)", view2);
        holder.normalRange = (TextView) view2;

        View view3 = rangeItem.findViewById(R.id.pre_diabetes_range);
        w0_2.l("findViewById(...)", view3);
        holder.preDiabetesRange = (TextView) view3;

        View view4 = rangeItem.findViewById(R.id.diabeted_range);
        w0_2.l("findViewById(...)", view4);
        holder.diabetesRange = (TextView) view4;

        View view5 = rangeItem.findViewById(R.id.subheading);
        w0_2.l("findViewById(...)", view5);
        holder.subheading = (TextView) view5;

        View view6 = rangeItem.findViewById(R.id.range_layout);
        w0_2.l("findViewById(...)", view6);
        holder.rangeLayout = (LinearLayout) view6;

        View view7 = rangeItem.findViewById(R.id.switch_btn);
        w0_2.l("findViewById(...)", view7);
        holder.switchBtn = (SwitchCompat) view7;

        return holder;
    }

    /**
     * Argument order is list first, then the holder whose activity the click handler uses.
     */
    public RangeAdapter(ArrayList arrayList, TargetRangesHolder adapter) {
        this.items = arrayList;
        this.listener = adapter;
    }
}
