/*
 * Binds the target-range sheet by looking up nine child views and failing on the first one absent.
 * bind drives the lookup from an id array whose positions match the constructor's parameters. The
 * constructor then adds three alias fields over existing EditTexts; bpNormalStart, bpPreDiaStart
 * and bpPreDiaEnd get no alias.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Views of edit_target_range, the sheet that edits one glucose target range
 * (app.bloodglucose.TargetRangeEditFragment): the range's title, the unit and the six bounds.
 */
public final class EditTargetRangeBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView unit;
    public final EditText bpLowRange;
    public final EditText bpNormalStart;
    public final EditText bpNormalEnd;
    public final EditText bpPreDiaStart;
    public final EditText bpPreDiaEnd;
    public final EditText bpDiaRange;
    public final AppCompatButton saveState;
    /** The low, normal-top and diabetes fields under the names TargetRangeSaveListener reads. */
    public final EditText minInput, maxInput, medInput;

    public EditTargetRangeBinding(LinearLayout root, TextView title, TextView unit, EditText bpLowRange,
            EditText bpNormalStart, EditText bpNormalEnd, EditText bpPreDiaStart, EditText bpPreDiaEnd,
            EditText bpDiaRange, AppCompatButton saveState) {
        this.root = root;
        this.title = title;
        this.unit = unit;
        this.bpLowRange = bpLowRange;
        this.bpNormalStart = bpNormalStart;
        this.bpNormalEnd = bpNormalEnd;
        this.bpPreDiaStart = bpPreDiaStart;
        this.bpPreDiaEnd = bpPreDiaEnd;
        this.bpDiaRange = bpDiaRange;
        this.saveState = saveState;
        // minInput, maxInput and medInput are the same objects as bpLowRange, bpNormalEnd and
        // bpDiaRange, so text read through either name is identical.
        this.minInput = bpLowRange;
        this.maxInput = bpNormalEnd;
        this.medInput = bpDiaRange;
    }

    /** Throws NullPointerException naming the first view that is not found. */
    public static EditTargetRangeBinding bind(View rootView) {
        // Order matters: ids[i] becomes views[i], which the constructor call casts by position;
        // views[2] is bp_low_range, cast to EditText and passed as bpLowRange. Inserting an id
        // shifts every later cast.
        int[] ids = {R.id.title, R.id.unit, R.id.bp_low_range, R.id.bp_normal_start, R.id.bp_normal_end,
                R.id.bp_pre_dia_start, R.id.bp_pre_dia_end, R.id.bp_dia_range, R.id.save_state};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop throws at the first missing id, so later ids are never looked up.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView must be a LinearLayout and each view must have its cast type; otherwise
        // ClassCastException is thrown instead of the missing-view message.
        return new EditTargetRangeBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1],
                (EditText) views[2], (EditText) views[3], (EditText) views[4], (EditText) views[5],
                (EditText) views[6], (EditText) views[7], (AppCompatButton) views[8]);
    }
}
