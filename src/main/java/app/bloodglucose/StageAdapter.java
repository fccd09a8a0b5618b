/*
 * Serves two stage lists through one adapter, with kind chosen at construction: kind 0 shows blood
 * glucose ranges from RangeItem in bg_stage_item rows, and any other kind shows blood pressure
 * stages from LabelPair in bp_stage_item rows. Both modes share selectedPosition, which starts at
 * -1 and is changed by setSelectedPosition, whose full rebind lets every row update. In glucose
 * mode the selection picks which of four sub-rows is emphasised in every item; in blood pressure
 * mode it brightens the item at that position and dims the rest, while positions 0 to 5 each get a
 * fixed stage colour on the icon.
 */
package app.bloodglucose;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.bloodpressure.BloodPressureViewHolder;
import app.bloodpressure.LabelPair;

import androidx.core.content.ContextCompat;

import app.analytics.w0_2;

import app.insights.InsightsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class StageAdapter extends RecyclerView.Adapter {
    /**
     * Holds RangeItem elements in kind 0 and LabelPair elements otherwise; onBindViewHolder casts
     * by kind, so mixing them fails at bind time.
     */
    public final List items;
    /**
     * -1 means nothing selected: in kind 0 no alpha is changed, and in other kinds no position
     * equals it, so every row is dimmed to 0.5.
     */
    public int selectedPosition;

    public final int kind;
    /**
     * Resolves the stage colours in blood pressure mode.
     */
    public final Context context;

    /**
     * The list is kept as given, not copied, so later changes to it appear after a notify call.
     */
    public StageAdapter(Context context, ArrayList arrayList, int kind) {
        this.kind = kind;
        // Both branches store the same three values, so every kind builds the same state; kind
        // alone then decides layout and bind behaviour.
        switch (kind) {
            case 1 -> {
                w0_2.m("context", context);
                this.context = context;
                this.items = arrayList;
                this.selectedPosition = -1;
            }
            default -> {
                w0_2.m("context", context);
                this.context = context;
                this.items = arrayList;
                this.selectedPosition = -1;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size whatever the kind.
        switch (kind) {
            case 0 -> {
                List list = this.items;
                w0_2.j(list);
                return list.size();
            }
            default -> {
                List list = this.items;
                w0_2.j(list);
                return list.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // kind picks the holder type, and the cast must match what onCreateViewHolder created for
        // the same kind.
        switch (kind) {
            case 0 -> {
                List items = this.items;
                GlucoseViewHolder glucoseViewHolder = (GlucoseViewHolder) holder;
                int selectedPosition = this.selectedPosition;

                View view = glucoseViewHolder.toggleRow;
                View view2 = glucoseViewHolder.buttonRow;
                View view3 = glucoseViewHolder.notesRow;
                View view4 = glucoseViewHolder.rangeRow;

                // The emphasised sub-row depends only on selectedPosition, not on the position
                // being bound, so every item highlights the same one: 0 is layout_first, 1
                // layout_second, 2 layout_third, 3 layout_fourth, each at full alpha with the
                // other three at 0.3. Values outside 0 to 3 leave the alphas from the previous
                // bind.
                if (selectedPosition == 0) {
                    view4.setAlpha(1.0f);
                    view3.setAlpha(0.3f);
                    view2.setAlpha(0.3f);
                    view.setAlpha(0.3f);
                }
                if (selectedPosition == 1) {
                    view4.setAlpha(0.3f);
                    view3.setAlpha(1.0f);
                    view2.setAlpha(0.3f);
                    view.setAlpha(0.3f);
                }
                if (selectedPosition == 2) {
                    view4.setAlpha(0.3f);
                    view3.setAlpha(0.3f);
                    view2.setAlpha(1.0f);
                    view.setAlpha(0.3f);
                }
                if (selectedPosition == 3) {
                    view4.setAlpha(0.3f);
                    view3.setAlpha(0.3f);
                    view2.setAlpha(0.3f);
                    view.setAlpha(1.0f);
                }
                // Same exact, case-sensitive test as RangeAdapter: only "mg/dl" keeps the stored
                // values unconverted.
                if (InsightsFactory.getString("bg_unit", "mg/dl").equals("mg/dl")) {
                    w0_2.j(items);
                    // Unlike RangeAdapter, mg/dL values keep one decimal, so a lowLimit of 70
                    // shows "<70.0".
                    String lowValue = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((RangeItem) items.get(position)).lowLimit)}, 1)));
                    // valueText is the low_range view, unitText normal_range, timeText
                    // prediabetes_range and statusText diabetes_range, as wired in
                    // onCreateViewHolder.
                    TextView valueText = glucoseViewHolder.valueText;
                    valueText.setText("<" + lowValue);
                    String normalMin = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((RangeItem) items.get(position)).normalMin)}, 1)));
                    String normalMax = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((RangeItem) items.get(position)).normalMax)}, 1)));
                    TextView unitText = glucoseViewHolder.unitText;
                    unitText.setText(normalMin + "~" + normalMax);
                    String preDiabetesMin = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((RangeItem) items.get(position)).preDiabetesMin)}, 1)));
                    String preDiabetesMax = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((RangeItem) items.get(position)).preDiabetesMax)}, 1)));
                    TextView timeText = glucoseViewHolder.timeText;
                    timeText.setText(preDiabetesMin + "~" + preDiabetesMax);
                    String diabetesValue = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((RangeItem) items.get(position)).diabetesLimit)}, 1)));
                    TextView statusText = glucoseViewHolder.statusText;
                    statusText.setText(">" + diabetesValue);
                } else {
                    // mmol/L values: mg/dL divided by 18.0182
                    w0_2.j(items);
                    // Values are divided in double and narrowed to float before formatting; a
                    // lowLimit of 70 gives 3.885, shown as "<3.9".
                    String lowValue = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (((RangeItem) items.get(position)).lowLimit / 18.0182d))}, 1)));
                    TextView valueText = glucoseViewHolder.valueText;
                    valueText.setText("<" + lowValue);
                    String normalMin = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (((RangeItem) items.get(position)).normalMin / 18.0182d))}, 1)));
                    // A normalMin of 100 and normalMax of 125 show "5.5~6.9", since 100/18.0182 is
                    // about 5.5499 and 125/18.0182 about 6.937.
                    String normalMax = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (((RangeItem) items.get(position)).normalMax / 18.0182d))}, 1)));
                    TextView unitText = glucoseViewHolder.unitText;
                    unitText.setText(normalMin + '~' + normalMax);
                    String preDiabetesMin = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (((RangeItem) items.get(position)).preDiabetesMin / 18.0182d))}, 1)));
                    String preDiabetesMax = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (((RangeItem) items.get(position)).preDiabetesMax / 18.0182d))}, 1)));
                    TextView timeText = glucoseViewHolder.timeText;
                    timeText.setText(preDiabetesMin + '~' + preDiabetesMax);
                    String diabetesValue = String.valueOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((float) (((RangeItem) items.get(position)).diabetesLimit / 18.0182d))}, 1)));
                    TextView statusText = glucoseViewHolder.statusText;
                    statusText.setText(">" + diabetesValue);
                }
            }
            default -> {
                List items = this.items;
                // These holder fields are wired in the default branch of onCreateViewHolder, which
                // this adapter's fixed kind always takes.
                BloodPressureViewHolder bloodPressureViewHolder = (BloodPressureViewHolder) holder;
                w0_2.j(items);

                String title = ((LabelPair) items.get(position)).title;
                TextView primaryText = bloodPressureViewHolder.primaryText;
                primaryText.setText(title);
                String subtitle = ((LabelPair) items.get(position)).subtitle;
                TextView secondaryText = bloodPressureViewHolder.secondaryText;
                secondaryText.setText(subtitle);

                View container = bloodPressureViewHolder.container;
                // The selected row is fully opaque and every other row half transparent, so after
                // setSelectedPosition(2) only row 2 stands out.
                if (selectedPosition == position) {
                    container.setAlpha(1.0f);
                } else {
                    container.setAlpha(0.5f);
                }
                ImageView icon = bloodPressureViewHolder.icon;
                Context context = this.context;
                // Colours are tied to list position, so the LabelPair list must be in stage order
                // for title and colour to agree; positions from 6 up keep whatever filter the
                // recycled icon already had.
                if (position == 0) {
                    int alpha = ContextCompat.getColor(context, R.color.hypotension_color);
                    // setColorFilter(int) applies PorterDuff SRC_ATOP, while position 1 uses
                    // SRC_IN over the circle drawable.
                    icon.setColorFilter(alpha);
                    icon.invalidate();
                } else if (position == 1) {
                    icon.setBackgroundResource(R.drawable.circle);
                    icon.setColorFilter(context.getResources().getColor(R.color.bp_normal_color), PorterDuff.Mode.SRC_IN);
                    icon.invalidate();
                } else if (position == 2) {
                    int alpha2 = ContextCompat.getColor(context, R.color.bp_elevated_color);
                    icon.setColorFilter(alpha2);
                    icon.invalidate();
                } else if (position == 3) {
                    int alpha3 = ContextCompat.getColor(context, R.color.hypertension_stage_one);
                    icon.setColorFilter(alpha3);
                    icon.invalidate();
                } else if (position == 4) {
                    int alpha4 = ContextCompat.getColor(context, R.color.hypertension_stage_two);
                    icon.setColorFilter(alpha4);
                    icon.invalidate();
                } else if (position == 5) {
                    int alpha5 = ContextCompat.getColor(context, R.color.hypertensive);
                    icon.setColorFilter(alpha5);
                    icon.invalidate();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is ignored; kind alone decides which layout and holder type is created,
        // matching the cast in onBindViewHolder.
        switch (kind) {
            case 0 -> {
                w0_2.m("parent", recyclerView);
                Context context = recyclerView.getContext();
                w0_2.l("getContext(...)", context);
                // attachToRoot is false because RecyclerView attaches the row itself.
                View itemView = LayoutInflater.from(context).inflate(R.layout.bg_stage_item, recyclerView, false);
                w0_2.j(itemView);
                GlucoseViewHolder glucoseViewHolder = new GlucoseViewHolder(itemView);
                TextView valueText = itemView.findViewById(R.id.low_range);
                w0_2.l("findViewById(...)", valueText);
                glucoseViewHolder.valueText = (TextView) valueText;
                LinearLayout stageItemLayout = itemView.findViewById(R.id.stage_item_layout);
                w0_2.l("findViewById(...)", stageItemLayout);
                TextView unitRange = itemView.findViewById(R.id.normal_range);
                w0_2.l("findViewById(...)", unitRange);
                glucoseViewHolder.unitText = (TextView) unitRange;
                TextView timeRange = itemView.findViewById(R.id.prediabetes_range);
                w0_2.l("findViewById(...)", timeRange);
                glucoseViewHolder.timeText = (TextView) timeRange;
                TextView statusText = itemView.findViewById(R.id.diabetes_range);
                w0_2.l("findViewById(...)", statusText);
                glucoseViewHolder.statusText = (TextView) statusText;
                LinearLayout layoutFirst = itemView.findViewById(R.id.layout_first);
                w0_2.l("findViewById(...)", layoutFirst);
                // layout_first to layout_fourth become rangeRow, notesRow, buttonRow and
                // toggleRow, the four sub-rows that selectedPosition 0 to 3 emphasise in that
                // order.
                glucoseViewHolder.rangeRow = (LinearLayout) layoutFirst;
                LinearLayout layoutSecond = itemView.findViewById(R.id.layout_second);
                w0_2.l("findViewById(...)", layoutSecond);
                glucoseViewHolder.notesRow = (LinearLayout) layoutSecond;
                LinearLayout layoutThird = itemView.findViewById(R.id.layout_third);
                w0_2.l("findViewById(...)", layoutThird);
                glucoseViewHolder.buttonRow = (LinearLayout) layoutThird;
                LinearLayout layoutFourth = itemView.findViewById(R.id.layout_fourth);
                w0_2.l("findViewById(...)", layoutFourth);
                glucoseViewHolder.toggleRow = (LinearLayout) layoutFourth;
                return glucoseViewHolder;
            }
            default -> {
                w0_2.m("parent", recyclerView);
                Context context = recyclerView.getContext();
                w0_2.l("getContext(...)", context);
                View itemView = LayoutInflater.from(context).inflate(R.layout.bp_stage_item, recyclerView, false);
                w0_2.j(itemView);
                BloodPressureViewHolder bloodPressureViewHolder = new BloodPressureViewHolder(itemView);
                ImageView imageView = itemView.findViewById(R.id.circle);
                w0_2.l("findViewById(...)", imageView);
                bloodPressureViewHolder.icon = (ImageView) imageView;

                TextView titleStage = itemView.findViewById(R.id.title_stage);
                w0_2.l("findViewById(...)", titleStage);
                bloodPressureViewHolder.primaryText = (TextView) titleStage;

                TextView range = itemView.findViewById(R.id.range);
                w0_2.l("findViewById(...)", range);
                bloodPressureViewHolder.secondaryText = (TextView) range;

                LinearLayout stageItemLayout = itemView.findViewById(R.id.stage_item_layout);
                w0_2.l("findViewById(...)", stageItemLayout);
                // The whole row layout becomes the container whose alpha marks selection.
                bloodPressureViewHolder.container = (LinearLayout) stageItemLayout;

                return bloodPressureViewHolder;
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which both modes need: in kind 0 every item shows
     * the selection, and in other kinds the previous row must dim as the new one brightens.
     */
    public final void setSelectedPosition(int selectedPosition) {
        switch (kind) {
            case 0 -> {
                this.selectedPosition = selectedPosition;
                notifyDataSetChanged();
            }
            default -> {
                this.selectedPosition = selectedPosition;
                notifyDataSetChanged();
            }
        }
    }
}
