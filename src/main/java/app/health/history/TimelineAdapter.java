/*
 * Binds timeline rows for one kind of health reading per adapter: blood glucose when viewType is
 * 0, blood pressure when it is 1, heart rate for any other value. In each callback that viewType
 * picks the layout and holder class built in onCreateViewHolder and the holder and item casts in
 * onBindViewHolder, so items must hold objects of the matching class. Binding fills text views
 * from the item, tints the row icon by comparing the item's state with localized resource strings,
 * and attaches an ItemClickListener built from the adapter, the position and a per-kind code.
 */
package app.health.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Guards;
import app.bloodglucose.ItemClickListener;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import app.insights.InsightsFactory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public final class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object payload;
    public final Context context;
    /**
     * Untyped list whose elements must be BloodGlucoseItem, BloodPressureItem or HeartRateItem to
     * match viewType; every bind casts from it.
     */
    public final List items;
    /**
     * Kind of every row this adapter shows, fixed at construction.
     */
    public final int viewType;

    public TimelineAdapter(Context context, List items, int viewType) {
        // Stored first so the later callbacks can switch on it. All branches then do the same
        // work: context goes through the null check, and the list reference is kept as given.
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Guards.checkParameterIsNotNull("context", context);
                this.context = context;
                this.items = items;
                return;
            case 2:
                Guards.checkParameterIsNotNull("context", context);
                this.context = context;
                this.items = items;
                return;
            default:
                Guards.checkParameterIsNotNull("context", context);
                this.context = context;
                this.items = items;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size after checking items, so the count is the same for
        // all three kinds.
        switch (this.viewType) {
            case 0:
                List list = this.items;
                Guards.checkNotNull(list);
                return list.size();
            case 1:
                List list2 = this.items;
                Guards.checkNotNull(list2);
                return list2.size();
            default:
                List list3 = this.items;
                Guards.checkNotNull(list3);
                return list3.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes straight into items, and each field re-reads the element at that
        // position.
        switch (this.viewType) {
            case 0:
                BloodGlucoseViewHolder bloodGlucoseViewHolder2 = (BloodGlucoseViewHolder) holder;
                // Preferred glucose unit, read under the bg_unit key with "mg/dl" passed as the
                // default.
                String str = InsightsFactory.getString("bg_unit", "mg/dl");
                List list = this.items;
                Guards.checkNotNull(list);
                String unitStr = ((BloodGlucoseItem) list.get(position)).getUnit();
                float valueForUnit = ((BloodGlucoseItem) list.get(position)).getValue();
                // converts between mg/dl and mmol/l when the stored unit differs from the preferred one
                if (str.equals(unitStr)) {
                    // Same unit: shown as stored with one decimal, e.g. 5.5 stays "5.5". %.1f uses
                    // the default locale, so some locales show a comma instead of a point.
                    String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(valueForUnit)}, 1));
                    Guards.checkNotNullExpressionValue("format(...)", format);
                    bloodGlucoseViewHolder2.valueView.setText(format + " " + str);
                } else if (str.equals("mg/dl")) {
                    // Preferred unit is mg/dl but the stored one differs: the value is multiplied
                    // by 18.0182, e.g. 5.5 gives 99.1001, shown as "99.1 mg/dl".
                    String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(valueForUnit * 18.0182d)}, 1));
                    Guards.checkNotNullExpressionValue("format(...)", format2);
                    bloodGlucoseViewHolder2.valueView.setText(format2 + " " + str);
                } else {
                    // Any other mismatch divides by 18.0182, e.g. 100 gives about 5.5499, shown as
                    // "5.5" with the preferred unit. A null stored unit never equals the
                    // preference, so it also ends up in one of the converting branches.
                    String format3 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(valueForUnit / 18.0182d)}, 1));
                    Guards.checkNotNullExpressionValue("format(...)", format3);
                    bloodGlucoseViewHolder2.valueView.setText(format3 + " " + str);
                }
                // HH is the 24-hour clock and the aa marker follows it after a colon, so an
                // afternoon reading shows like "14:05:PM".
                bloodGlucoseViewHolder2.labelView.setText(new SimpleDateFormat("dd MMM HH:mm:aa").format(((BloodGlucoseItem) list.get(position)).getTime()));
                // Texts go by view id: unitView (heart_state) gets the heart state, dateView
                // (state_and_age) gets state and age, and statusView (notes) gets the notes.
                bloodGlucoseViewHolder2.unitView.setText(((BloodGlucoseItem) list.get(position)).getHeartState());
                bloodGlucoseViewHolder2.dateView.setText(((BloodGlucoseItem) list.get(position)).getState() + " | " + this.context.getString(R.string.age) + "  " + ((BloodGlucoseItem) list.get(position)).getAge() + " " + this.context.getString(R.string.years));
                bloodGlucoseViewHolder2.statusView.setText(this.context.getString(R.string.notes_label) + " : " + ((BloodGlucoseItem) list.get(position)).getNotes());
                // States are compared with localized resource strings, so a stored state gets a
                // color only when it exactly matches the current locale's text. The heart state
                // must be non-null. When nothing matches, the icon's color filter is cleared.
                if (((BloodGlucoseItem) list.get(position)).getHeartState().equals(this.context.getString(R.string.low))) {
                    Context context = this.context;
                    bloodGlucoseViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context, R.color.hypotension_color));
                } else if (((BloodGlucoseItem) list.get(position)).getHeartState().equals(this.context.getString(R.string.normal))) {
                    Context context2 = this.context;
                    bloodGlucoseViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context2, R.color.bp_normal_color));
                } else if (((BloodGlucoseItem) list.get(position)).getHeartState().equals(this.context.getString(R.string.pre_diabetes))) {
                    Context context3 = this.context;
                    bloodGlucoseViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context3, R.color.bg_pre_diabetes));
                } else if (((BloodGlucoseItem) list.get(position)).getHeartState().equals(this.context.getString(R.string.diabetes))) {
                    Context context4 = this.context;
                    bloodGlucoseViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context4, R.color.bg_diabtese));
                } else {
                    // Clearing matters because holders are recycled; without it a row would keep
                    // the tint of whatever item it showed before.
                    bloodGlucoseViewHolder2.iconView.clearColorFilter();
                }
                // The listener gets the adapter, the position from this bind and the code 2;
                // pressure and heart-rate rows pass 3 and 4.
                bloodGlucoseViewHolder2.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                return;
            case 1:
                HistoryViewHolder bloodPressureViewHolder2 = (HistoryViewHolder) holder;
                List list2 = this.items;
                Guards.checkNotNull(list2);
                // Shows systolic over diastolic, e.g. 120 and 80 become "120/80".
                bloodPressureViewHolder2.valueText.setText(((BloodPressureItem) list2.get(position)).getSystolic() + "/" + ((BloodPressureItem) list2.get(position)).getDiastolic());
                // Same "dd MMM HH:mm:aa" pattern as the other kinds.
                bloodPressureViewHolder2.timeText.setText(new SimpleDateFormat("dd MMM HH:mm:aa").format(((BloodPressureItem) list2.get(position)).getTime()));
                bloodPressureViewHolder2.stateText.setText(((BloodPressureItem) list2.get(position)).getState());
                // For pressure rows the state_and_age view shows gender and age, while the state
                // itself goes to the heart_state view.
                bloodPressureViewHolder2.notesText.setText(((BloodPressureItem) list2.get(position)).getGender() + " | " + this.context.getString(R.string.age) + "  " + ((BloodPressureItem) list2.get(position)).getAge() + " " + this.context.getString(R.string.years));
                bloodPressureViewHolder2.unitText.setText(this.context.getString(R.string.notes_label) + " : " + ((BloodPressureItem) list2.get(position)).getNotes());
                // Pressure rows are colored by getState, not by a heart state. A state that
                // matches none of these strings gets its filter cleared.
                if (((BloodPressureItem) list2.get(position)).getState().equals(this.context.getString(R.string.hypotension))) {
                    Context context5 = this.context;
                    bloodPressureViewHolder2.iconImage.setColorFilter(ContextCompat.getColor(context5, R.color.hypotension_color));
                } else if (((BloodPressureItem) list2.get(position)).getState().equals(this.context.getString(R.string.normal))) {
                    Context context6 = this.context;
                    bloodPressureViewHolder2.iconImage.setColorFilter(ContextCompat.getColor(context6, R.color.bp_normal_color));
                } else if (((BloodPressureItem) list2.get(position)).getState().equals(this.context.getString(R.string.elevated))) {
                    Context context7 = this.context;
                    bloodPressureViewHolder2.iconImage.setColorFilter(ContextCompat.getColor(context7, R.color.bp_elevated_color));
                } else if (((BloodPressureItem) list2.get(position)).getState().equals(this.context.getString(R.string.hypertension_stage_one))) {
                    Context context8 = this.context;
                    bloodPressureViewHolder2.iconImage.setColorFilter(ContextCompat.getColor(context8, R.color.hypertension_stage_one));
                } else if (((BloodPressureItem) list2.get(position)).getState().equals(this.context.getString(R.string.hypertension_stage_two))) {
                    Context context9 = this.context;
                    bloodPressureViewHolder2.iconImage.setColorFilter(ContextCompat.getColor(context9, R.color.hypertension_stage_two));
                } else if (((BloodPressureItem) list2.get(position)).getState().equals(this.context.getString(R.string.hypertensive))) {
                    Context context10 = this.context;
                    bloodPressureViewHolder2.iconImage.setColorFilter(ContextCompat.getColor(context10, R.color.hypertensive));
                } else {
                    // A state outside the six strings above resets the tint, for the same
                    // recycling reason as glucose rows.
                    bloodPressureViewHolder2.iconImage.clearColorFilter();
                }
                bloodPressureViewHolder2.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
            default:
                ReadingViewHolder heartRateViewHolder2 = (ReadingViewHolder) holder;
                List list3 = this.items;
                Guards.checkNotNull(list3);
                // diastolicText, wired to the bpm view, gets the heart rate with the localized bpm
                // unit. systolicText, on the time view, gets the date; pulseText gets the heart
                // state, timeText the state and age, and statusText the notes.
                heartRateViewHolder2.diastolicText.setText(((HeartRateItem) list3.get(position)).getHeartRate() + " " + this.context.getString(R.string.bpm));
                heartRateViewHolder2.systolicText.setText(new SimpleDateFormat("dd MMM HH:mm:aa").format(((HeartRateItem) list3.get(position)).getTime()));
                heartRateViewHolder2.pulseText.setText(((HeartRateItem) list3.get(position)).getHeartState());
                heartRateViewHolder2.timeText.setText(((HeartRateItem) list3.get(position)).getState() + " | " + this.context.getString(R.string.age) + "  " + ((HeartRateItem) list3.get(position)).getAge() + " " + this.context.getString(R.string.years));
                heartRateViewHolder2.statusText.setText(this.context.getString(R.string.notes_label) + " : " + ((HeartRateItem) list3.get(position)).getNotes());
                // Heart-rate rows are tinted by heart state against the localized slow, normal and
                // fast strings; a null heart state makes this comparison throw.
                if (((HeartRateItem) list3.get(position)).getHeartState().equals(this.context.getString(R.string.slow))) {
                    Context context11 = this.context;
                    heartRateViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context11, R.color.hypotension_color));
                } else if (((HeartRateItem) list3.get(position)).getHeartState().equals(this.context.getString(R.string.normal))) {
                    Context context12 = this.context;
                    heartRateViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context12, R.color.bp_normal_color));
                } else if (((HeartRateItem) list3.get(position)).getHeartState().equals(this.context.getString(R.string.fast))) {
                    Context context13 = this.context;
                    heartRateViewHolder2.iconView.setColorFilter(ContextCompat.getColor(context13, R.color.hypertensive));
                } else {
                    // Reset for any other heart state, so a recycled holder drops its earlier
                    // tint.
                    heartRateViewHolder2.iconView.clearColorFilter();
                }
                heartRateViewHolder2.itemView.setOnClickListener(new ItemClickListener(this, position, 4));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Holder class and layout follow the adapter's viewType; the type argument RecyclerView
        // passes in is not read.
        switch (this.viewType) {
            case 0:
                Guards.checkParameterIsNotNull("parent", parent);
                // Inflated with attachToRoot false, so layout params come from parent while
                // RecyclerView attaches the view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_adapter, parent, false);
                Guards.checkNotNull(view);
                BloodGlucoseViewHolder bloodGlucoseViewHolder2 = new BloodGlucoseViewHolder(view);
                // Glucose and heart-rate rows share timeline_adapter and its
                // circle_image_bg_and_heart icon. Each lookup is checked non-null before its cast.
                View viewFindViewById = view.findViewById(R.id.time);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById);
                bloodGlucoseViewHolder2.labelView = (TextView) viewFindViewById;
                View viewFindViewById2 = view.findViewById(R.id.bpm);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById2);
                bloodGlucoseViewHolder2.valueView = (TextView) viewFindViewById2;
                View viewFindViewById3 = view.findViewById(R.id.heart_state);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById3);
                bloodGlucoseViewHolder2.unitView = (TextView) viewFindViewById3;
                View viewFindViewById4 = view.findViewById(R.id.state_and_age);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById4);
                bloodGlucoseViewHolder2.dateView = (TextView) viewFindViewById4;
                View viewFindViewById5 = view.findViewById(R.id.circle_image_bg_and_heart);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById5);
                bloodGlucoseViewHolder2.iconView = (ImageView) viewFindViewById5;
                View viewFindViewById6 = view.findViewById(R.id.notes);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById6);
                bloodGlucoseViewHolder2.statusView = (TextView) viewFindViewById6;
                return bloodGlucoseViewHolder2;
            case 1:
                Guards.checkParameterIsNotNull("parent", parent);
                // Pressure rows use bp_timeline_adapter, whose icon id is circle_image; the text
                // view ids match the other layout.
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.bp_timeline_adapter, parent, false);
                Guards.checkNotNull(view2);
                HistoryViewHolder bloodPressureViewHolder2 = new HistoryViewHolder(view2);
                View viewFindViewById7 = view2.findViewById(R.id.time);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById7);
                bloodPressureViewHolder2.timeText = (TextView) viewFindViewById7;
                View viewFindViewById8 = view2.findViewById(R.id.bpm);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById8);
                bloodPressureViewHolder2.valueText = (TextView) viewFindViewById8;
                View viewFindViewById9 = view2.findViewById(R.id.heart_state);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById9);
                bloodPressureViewHolder2.stateText = (TextView) viewFindViewById9;
                View viewFindViewById10 = view2.findViewById(R.id.state_and_age);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById10);
                bloodPressureViewHolder2.notesText = (TextView) viewFindViewById10;
                View viewFindViewById11 = view2.findViewById(R.id.circle_image);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById11);
                bloodPressureViewHolder2.iconImage = (ImageView) viewFindViewById11;
                View viewFindViewById12 = view2.findViewById(R.id.notes);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById12);
                bloodPressureViewHolder2.unitText = (TextView) viewFindViewById12;
                return bloodPressureViewHolder2;
            default:
                Guards.checkParameterIsNotNull("parent", parent);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_adapter, parent, false);
                Guards.checkNotNull(view3);
                ReadingViewHolder heartRateViewHolder2 = new ReadingViewHolder(view3);
                View viewFindViewById13 = view3.findViewById(R.id.time);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById13);
                // Wired by the same ids the bind step relies on: systolicText to time,
                // diastolicText to bpm, pulseText to heart_state and timeText to state_and_age.
                heartRateViewHolder2.systolicText = (TextView) viewFindViewById13;
                View viewFindViewById14 = view3.findViewById(R.id.bpm);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById14);
                heartRateViewHolder2.diastolicText = (TextView) viewFindViewById14;
                View viewFindViewById15 = view3.findViewById(R.id.heart_state);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById15);
                heartRateViewHolder2.pulseText = (TextView) viewFindViewById15;
                View viewFindViewById16 = view3.findViewById(R.id.state_and_age);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById16);
                heartRateViewHolder2.timeText = (TextView) viewFindViewById16;
                View viewFindViewById17 = view3.findViewById(R.id.circle_image_bg_and_heart);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById17);
                heartRateViewHolder2.iconView = (ImageView) viewFindViewById17;
                View viewFindViewById18 = view3.findViewById(R.id.notes);
                Guards.checkNotNullExpressionValue("findViewById(...)", viewFindViewById18);
                heartRateViewHolder2.statusText = (TextView) viewFindViewById18;
                return heartRateViewHolder2;
        }
    }
}
