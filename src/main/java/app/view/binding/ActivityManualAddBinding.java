/*
 * Binds two different layouts in one class, so which fields are set depends on how an instance was
 * made. The public 13-argument constructor fills only the comparison fields. inflate and bind go
 * through the private constructor and fill only the activity_manual_add fields, several of them
 * under two or three names. getRoot hides the split by returning whichever root is set; every
 * other field of the unused form is null.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Hand-built view binding with two forms. The 13-view constructor below binds heart_rate_comp_fragment
 * (HeartRateComparisionFragment): the period chips, the state filter, the current and previous averages
 * and the comparison charts. The inflate form of activity_manual_add (ManualAddActivity,
 * EditDeleteHeartRateActivity) sets its own members; the members of the other form stay null.
 */
public final class ActivityManualAddBinding {
    /**
     * The comparison form's fields are not final, so callers can replace them after construction.
     */
    public NestedScrollView rootView;
    public BarChart chart1;
    public TextView dateRangeCurrent;
    public TextView dateRangePrevious;
    public RecyclerView daysRecyclerview;
    public LinearLayout filterHistoryLayout;
    public TextView filterItemBottomComp;
    public TextView filterItemComp;
    public TextView lastRecord;
    public TextView lastSevenDayAverage;
    public LineChart lineChart;
    public LinearLayout placeHolderLayout;
    public TextView plusMinus;

    public ActivityManualAddBinding(NestedScrollView rootView, BarChart chart1, TextView dateRangeCurrent,
            TextView dateRangePrevious, RecyclerView daysRecyclerview, LinearLayout filterHistoryLayout,
            TextView filterItemBottomComp, TextView filterItemComp, TextView lastRecord, TextView lastSevenDayAverage,
            LineChart lineChart, LinearLayout placeHolderLayout, TextView plusMinus) {
        this.rootView = rootView;
        this.chart1 = chart1;
        this.dateRangeCurrent = dateRangeCurrent;
        this.dateRangePrevious = dateRangePrevious;
        this.daysRecyclerview = daysRecyclerview;
        this.filterHistoryLayout = filterHistoryLayout;
        this.filterItemBottomComp = filterItemBottomComp;
        this.filterItemComp = filterItemComp;
        this.lastRecord = lastRecord;
        this.lastSevenDayAverage = lastSevenDayAverage;
        this.lineChart = lineChart;
        this.placeHolderLayout = placeHolderLayout;
        this.plusMinus = plusMinus;
    }

    // Inflate form (activity_manual_add). The add screen and the edit screen name the same views
    // differently; both sets of names are filled.
    public RelativeLayout root;
    public TextView ageText;
    public TextView dateText;
    public TextView genderText;
    public EditText heartRateInput;
    public TextView activityText;
    public TextView noteText;
    public LinearLayout timeLayout;
    public ImageView back;
    public AppCompatButton saveButton;
    public AppCompatSeekBar pulseSeekBar;
    public TextView statusText;
    public ImageView btnDelete;
    public TextView tvAge;
    public TextView tvDateAndTime;
    public TextView tvGender;
    public EditText etHeartRate;
    public TextView tvState;
    public TextView tvNotes;
    /** The edit screen's save button (EditDeleteHeartRateActivity saves with it). */
    public AppCompatButton btnClose;
    public AppCompatSeekBar slider;
    public TextView tvHeartStateType;
    /** The date-and-time label the time picker writes. */
    public TextView dateTimeView;

    private ActivityManualAddBinding() {
    }

    /**
     * For an instance from the 13-argument constructor root is null, so the NestedScrollView
     * rootView comes back; after bind, root is the RelativeLayout.
     */
    public View getRoot() {
        return root != null ? root : rootView;
    }

    public static ActivityManualAddBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityManualAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand; when attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_manual_add, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityManualAddBinding bind(View view) {
        // Each required call below throws on a missing view, so a half-filled binding is never
        // returned; the cast throws ClassCastException if the layout's root is not a
        // RelativeLayout.
        ActivityManualAddBinding b = new ActivityManualAddBinding();
        b.root = (RelativeLayout) view;
        b.ageText = b.tvAge = required(view, R.id.age_text);
        // One lookup fills three names: dateText, tvDateAndTime and dateTimeView are the same
        // TextView, so text set through any of them shows in all.
        b.dateText = b.tvDateAndTime = b.dateTimeView = required(view, R.id.date_text);
        b.genderText = b.tvGender = required(view, R.id.gender_text);
        b.heartRateInput = b.etHeartRate = required(view, R.id.heart_rate_input);
        b.activityText = b.tvState = required(view, R.id.activity_text);
        b.noteText = b.tvNotes = required(view, R.id.note_text);
        b.timeLayout = required(view, R.id.time_layout);
        b.back = required(view, R.id.back);
        // Chained assignments make each pair one view, so a click listener set through saveButton
        // replaces one set through btnClose.
        b.saveButton = b.btnClose = required(view, R.id.save_button);
        b.pulseSeekBar = b.slider = required(view, R.id.pulse_seek_bar);
        b.statusText = b.tvHeartStateType = required(view, R.id.status_text);
        // btnDelete is required as well, so every screen that binds this layout needs the delete
        // view in it.
        b.btnDelete = required(view, R.id.delete);
        return b;
    }

    private static <T extends View> T required(View root, int id) {
        // findViewById also matches root itself if it carries the id.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
