package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import com.shawnlin.numberpicker.NumberPicker;

import z6.ViewBinder;

/**
 * Holds every view of blood_pressure_manual_add_activity that the screen uses. Build it with
 * inflate so each view is checked for null before it is stored; the constructor itself stores
 * whatever it is given.
 */
public final class BloodPressureManualAddBinding {
    public final ImageView bpStateBackground;

    public final ImageView deleteButton;

    public final RecyclerView bpStageRecyclerView;

    public final EditText bpmEditText;

    public final TextView bpmStateTextView;

    public final ImageView closeButton;

    public final TextView dateTimeTextView;

    public final NumberPicker diastolicNumberPicker;

    public final LinearLayout editDateTimeLayout;

    public final ImageView elevatedArrow;

    public final ImageView hyperStageOneArrow;

    public final ImageView hyperStageTwoArrow;

    public final ImageView hypertensiveArrow;

    public final ImageView hypotensiveArrow;

    public final TextView ageTextView;

    public final TextView maleTextView;

    public final ImageView normalArrow;

    public final TextView notesTextView;

    public final NumberPicker pulseNumberPicker;

    public final LinearLayout selectUnitLayout;

    public final TextView selectedConditionTextView;

    public final TextView stateTextView;

    public final NumberPicker systolicNumberPicker;

    public final AppCompatSeekBar seekBar;

    public final LinearLayout selectConditionLayout;

    public final TextView unitTextView;

    public final AppCompatButton saveButton;

    /**
     * The layout root, which inflate requires to be a RelativeLayout.
     */
    public final RelativeLayout root;

    /**
     * Parameters follow the argument order used in inflate, not the field order above. With this
     * many ImageViews and TextViews of the same type, a reordered call still compiles and silently
     * swaps views.
     */
    public BloodPressureManualAddBinding(final RelativeLayout root, final TextView ageTextView,
            final RecyclerView bpStageRecyclerView, final ImageView bpStateBackground,
            final EditText bpmEditText, final TextView bpmStateTextView, final ImageView closeButton,
            final TextView dateTimeTextView, final ImageView deleteButton,
            final NumberPicker diastolicNumberPicker, final LinearLayout editDateTimeLayout,
            final ImageView elevatedArrow, final ImageView hyperStageOneArrow,
            final ImageView hyperStageTwoArrow, final ImageView hypertensiveArrow,
            final ImageView hypotensiveArrow, final TextView maleTextView, final ImageView normalArrow,
            final TextView notesTextView, final NumberPicker pulseNumberPicker,
            final AppCompatButton saveButton, final AppCompatSeekBar seekBar,
            final LinearLayout selectConditionLayout, final LinearLayout selectUnitLayout,
            final TextView selectedConditionTextView, final TextView stateTextView,
            final NumberPicker systolicNumberPicker, final TextView unitTextView) {
        this.root = root;
        this.ageTextView = ageTextView;
        this.bpStageRecyclerView = bpStageRecyclerView;
        this.bpStateBackground = bpStateBackground;
        this.bpmEditText = bpmEditText;
        this.bpmStateTextView = bpmStateTextView;
        this.closeButton = closeButton;
        this.dateTimeTextView = dateTimeTextView;
        this.deleteButton = deleteButton;
        this.diastolicNumberPicker = diastolicNumberPicker;
        this.editDateTimeLayout = editDateTimeLayout;
        this.elevatedArrow = elevatedArrow;
        this.hyperStageOneArrow = hyperStageOneArrow;
        this.hyperStageTwoArrow = hyperStageTwoArrow;
        this.hypertensiveArrow = hypertensiveArrow;
        this.hypotensiveArrow = hypotensiveArrow;
        this.maleTextView = maleTextView;
        this.normalArrow = normalArrow;
        this.notesTextView = notesTextView;
        this.pulseNumberPicker = pulseNumberPicker;
        this.saveButton = saveButton;
        this.seekBar = seekBar;
        this.selectConditionLayout = selectConditionLayout;
        this.selectUnitLayout = selectUnitLayout;
        this.selectedConditionTextView = selectedConditionTextView;
        this.stateTextView = stateTextView;
        this.systolicNumberPicker = systolicNumberPicker;
        this.unitTextView = unitTextView;
    }

    /**
     * Inflates the layout and binds all required views, or throws NullPointerException naming the
     * first view that is missing. A view counts as missing when ViewBinder.findView returns null
     * for its ID.
     */
    public static BloodPressureManualAddBinding inflate(final LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the returned root is detached. The
        // caller must set it as content or add it to a parent, and the root's own layout_
        // attributes are not applied until it has one.
        final View rootView = inflater.inflate(R.layout.blood_pressure_manual_add_activity, null, false);
        // Set before each lookup so that, when a lookup fails, it still holds that view's ID for
        // the error message at the end.
        int id;
        // Lookups run in this fixed order and stop at the first null. Only one missing ID is
        // reported even if several views are absent, so fixing the layout may reveal the next one.
        id = R.ViewIds.age_textview;
        // Each cast must match the type declared in the layout XML. A mismatch throws
        // ClassCastException here, not the missing-view exception.
        final TextView ageTextView = (TextView) ViewBinder.findView(rootView, id);
        if (ageTextView != null) {
            id = R.ViewIds.bp_stage_recyclerview;
            final RecyclerView bpStageRecyclerView = (RecyclerView) ViewBinder.findView(rootView, id);
            if (bpStageRecyclerView != null) {
                id = R.ViewIds.bp_state_bg;
                final ImageView bpStateBackground = (ImageView) ViewBinder.findView(rootView, id);
                if (bpStateBackground != null) {
                    id = R.ViewIds.bpm_edittext;
                    final EditText bpmEditText = (EditText) ViewBinder.findView(rootView, id);
                    if (bpmEditText != null) {
                        id = R.ViewIds.bpm_state;
                        final TextView bpmStateTextView = (TextView) ViewBinder.findView(rootView, id);
                        if (bpmStateTextView != null) {
                            id = R.ViewIds.close;
                            final ImageView closeButton = (ImageView) ViewBinder.findView(rootView, id);
                            if (closeButton != null) {
                                id = R.ViewIds.condition;
                                if ((TextView) ViewBinder.findView(rootView, id) != null) {
                                    id = R.ViewIds.date_time;
                                    final TextView dateTimeTextView = (TextView) ViewBinder.findView(rootView, id);
                                    if (dateTimeTextView != null) {
                                        id = R.ViewIds.delete;
                                        final ImageView deleteButton = (ImageView) ViewBinder.findView(rootView, id);
                                        if (deleteButton != null) {
                                            id = R.ViewIds.diastolic_number_picker;
                                            // The pickers are the com.shawnlin NumberPicker type
                                            // imported above, so the layout must declare that
                                            // class and not android.widget.NumberPicker.
                                            final NumberPicker diastolicNumberPicker = (NumberPicker) ViewBinder.findView(rootView, id);
                                            if (diastolicNumberPicker != null) {
                                                id = R.ViewIds.edit_date_time;
                                                final LinearLayout editDateTimeLayout = (LinearLayout) ViewBinder.findView(rootView, id);
                                                if (editDateTimeLayout != null) {
                                                    id = R.ViewIds.elevated_arrow;
                                                    final ImageView elevatedArrow = (ImageView) ViewBinder.findView(rootView, id);
                                                    if (elevatedArrow != null) {
                                                        id = R.ViewIds.hyper_stage_one_arrow;
                                                        final ImageView hyperStageOneArrow = (ImageView) ViewBinder.findView(rootView, id);
                                                        if (hyperStageOneArrow != null) {
                                                            id = R.ViewIds.hyperstage_two_arrow;
                                                            final ImageView hyperStageTwoArrow = (ImageView) ViewBinder.findView(rootView, id);
                                                            if (hyperStageTwoArrow != null) {
                                                                id = R.ViewIds.hypertensive_arrow;
                                                                final ImageView hypertensiveArrow = (ImageView) ViewBinder.findView(rootView, id);
                                                                if (hypertensiveArrow != null) {
                                                                    id = R.ViewIds.hypotensive_arrow;
                                                                    final ImageView hypotensiveArrow = (ImageView) ViewBinder.findView(rootView, id);
                                                                    if (hypotensiveArrow != null) {
                                                                        id = R.ViewIds.male_textview;
                                                                        final TextView maleTextView = (TextView) ViewBinder.findView(rootView, id);
                                                                        if (maleTextView != null) {
                                                                            id = R.ViewIds.normal_arrow;
                                                                            final ImageView normalArrow = (ImageView) ViewBinder.findView(rootView, id);
                                                                            if (normalArrow != null) {
                                                                                id = R.ViewIds.notes_textview;
                                                                                final TextView notesTextView = (TextView) ViewBinder.findView(rootView, id);
                                                                                if (notesTextView != null) {
                                                                                    id = R.ViewIds.pulse_number_picker;
                                                                                    final NumberPicker pulseNumberPicker = (NumberPicker) ViewBinder.findView(rootView, id);
                                                                                    if (pulseNumberPicker != null) {
                                                                                        // The save button is bound from
                                                                                        // save_heart_rate_data, so renaming that ID in this
                                                                                        // layout breaks this lookup.
                                                                                        id = R.ViewIds.save_heart_rate_data;
                                                                                        final AppCompatButton saveButton = (AppCompatButton) ViewBinder.findView(rootView, id);
                                                                                        if (saveButton != null) {
                                                                                            id = R.ViewIds.seekbar;
                                                                                            final AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBinder.findView(rootView, id);
                                                                                            if (seekBar != null) {
                                                                                                id = R.ViewIds.select_condition_layout;
                                                                                                // A LinearLayout here, while the glucose screen
                                                                                                // binds the same ID as a RelativeLayout. Each layout
                                                                                                // must declare the type its own binding casts to.
                                                                                                final LinearLayout selectConditionLayout = (LinearLayout) ViewBinder.findView(rootView, id);
                                                                                                if (selectConditionLayout != null) {
                                                                                                    id = R.ViewIds.select_unit_layout;
                                                                                                    final LinearLayout selectUnitLayout = (LinearLayout) ViewBinder.findView(rootView, id);
                                                                                                    if (selectUnitLayout != null) {
                                                                                                        id = R.ViewIds.selected_condition;
                                                                                                        final TextView selectedConditionTextView = (TextView) ViewBinder.findView(rootView, id);
                                                                                                        if (selectedConditionTextView != null) {
                                                                                                            id = R.ViewIds.state_textview;
                                                                                                            final TextView stateTextView = (TextView) ViewBinder.findView(rootView, id);
                                                                                                            if (stateTextView != null) {
                                                                                                                id = R.ViewIds.systolic_number_picker;
                                                                                                                final NumberPicker systolicNumberPicker = (NumberPicker) ViewBinder.findView(rootView, id);
                                                                                                                if (systolicNumberPicker != null) {
                                                                                                                    id = R.ViewIds.unit;
                                                                                                                    final TextView unitTextView = (TextView) ViewBinder.findView(rootView, id);
                                                                                                                    if (unitTextView != null) {
                                                                                                                        // Reached only when every lookup returned non-null.
                                                                                                                        // The root cast throws ClassCastException if the
                                                                                                                        // layout root is not a RelativeLayout.
                                                                                                                        return new BloodPressureManualAddBinding((RelativeLayout) rootView, ageTextView, bpStageRecyclerView,
                                                                                                                                bpStateBackground, bpmEditText, bpmStateTextView, closeButton, dateTimeTextView,
                                                                                                                                deleteButton, diastolicNumberPicker, editDateTimeLayout,
                                                                                                                                elevatedArrow, hyperStageOneArrow, hyperStageTwoArrow,
                                                                                                                                hypertensiveArrow, hypotensiveArrow, maleTextView,
                                                                                                                                normalArrow, notesTextView, pulseNumberPicker,
                                                                                                                                saveButton, seekBar, selectConditionLayout,
                                                                                                                                selectUnitLayout, selectedConditionTextView, stateTextView,
                                                                                                                                systolicNumberPicker, unitTextView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks, so id is the first missing view. For a
        // missing unit view, the message ends with the resource name of R.ViewIds.unit in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate needs no throws clause and a missing view surfaces as a crash at
        // inflation time unless the caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
