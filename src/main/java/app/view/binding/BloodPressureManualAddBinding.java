/*
 * Inflates the manual blood pressure entry layout and keeps typed references to 27 of its child
 * views plus the RelativeLayout root. inflate() looks each view up by resource id in a fixed
 * order, passes the results to the constructor when all are found, and otherwise throws naming the
 * first id it could not find. The constructor then copies the same references into many extra
 * final fields, so several names point at one view; sysPicker, systolicPicker and
 * systolicNumberPicker, for example, are one NumberPicker. A change made through any alias is seen
 * through all of them, and none of the fields can be reassigned.
 */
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

import androidx.viewbinding.ViewBindings;

public final class BloodPressureManualAddBinding {
    /**
     * Also exposed as statusIcon and stageIcon.
     */
    public final ImageView bpStateBackground;

    /**
     * deleteButton has no alias; this is the only field that reaches the delete view.
     */
    public final ImageView deleteButton;

    public final RecyclerView bpStageRecyclerView;

    /**
     * The one EditText in the binding; noteInput and textInput point at it too.
     */
    public final EditText bpmEditText;

    public final TextView bpmStateTextView;

    public final ImageView closeButton;

    public final TextView dateTimeTextView;

    /**
     * diaPicker and diastolicPicker alias this picker.
     */
    public final NumberPicker diastolicNumberPicker;

    public final LinearLayout editDateTimeLayout;

    /**
     * One arrow per stage, and each has a Group and an Indicator alias, e.g. elevatedArrow is also
     * elevatedGroup and elevatedIndicator.
     */
    public final ImageView elevatedArrow;

    public final ImageView hyperStageOneArrow;

    public final ImageView hyperStageTwoArrow;

    public final ImageView hypertensiveArrow;

    public final ImageView hypotensiveArrow;

    /**
     * Also ageInput and ageText.
     */
    public final TextView ageTextView;

    /**
     * Also genderInput and genderText.
     */
    public final TextView maleTextView;

    public final ImageView normalArrow;

    /**
     * Also reachable as diastolicInput and notesText.
     */
    public final TextView notesTextView;

    /**
     * Its only alias is pulsePicker.
     */
    public final NumberPicker pulseNumberPicker;

    public final LinearLayout selectUnitLayout;

    /**
     * Also statusInput and eventValueText.
     */
    public final TextView selectedConditionTextView;

    /**
     * Also activityInput and activityText.
     */
    public final TextView stateTextView;

    public final NumberPicker systolicNumberPicker;

    /**
     * Like deleteButton, kept under this one name only.
     */
    public final AppCompatSeekBar seekBar;

    /**
     * A LinearLayout in this layout; aliased as option4Button and diastolicInfoButton.
     */
    public final LinearLayout selectConditionLayout;

    public final TextView unitTextView;

    /**
     * Also option9Button.
     */
    public final AppCompatButton saveButton;

    /**
     * The inflated layout root, also exposed as rootLayout; inflate casts it to RelativeLayout
     * before passing it in.
     */
    public final RelativeLayout root;

    /*
     * The same views under the names the add screen (BloodPressureManualEntryActivity) and the
     * edit screen (EditDeleteBloodPressureActivity, SaveBloodPressureRecord, the picker
     * listeners) use.
     */
    public final RelativeLayout rootLayout;
    /**
     * Systolic and diastolic pickers each under two extra names; pulse has one.
     */
    public final NumberPicker sysPicker, systolicPicker, diaPicker, diastolicPicker, pulsePicker;
    /**
     * Alias groups for ageTextView, for dateTimeTextView under three names, and for maleTextView.
     */
    public final TextView ageInput, ageText, dateInput, dateText, dateTimeText, genderInput, genderText;
    /**
     * activityInput and activityText hold stateTextView; diastolicInput and notesText hold
     * notesTextView.
     */
    public final TextView activityInput, activityText, diastolicInput, notesText;
    /**
     * statusLabel and stateText are bpmStateTextView, statusInput and eventValueText are
     * selectedConditionTextView, unitInput and unitText are unitTextView.
     */
    public final TextView statusLabel, stateText, statusInput, eventValueText, unitInput, unitText;
    /**
     * Both hold bpmEditText.
     */
    public final EditText noteInput, textInput;
    /**
     * statusIcon and stageIcon are bpStateBackground; option5Button and backButton are
     * closeButton.
     */
    public final ImageView statusIcon, stageIcon, option5Button, backButton;
    /**
     * option3Button and systolicInfoButton are selectUnitLayout, option4Button and
     * diastolicInfoButton are selectConditionLayout, option8Button is editDateTimeLayout.
     */
    public final LinearLayout option3Button, systolicInfoButton, option4Button, diastolicInfoButton, option8Button;
    public final AppCompatButton option9Button;
    /**
     * Both hold bpStageRecyclerView.
     */
    public final RecyclerView stagesRecycler, stageList;
    /**
     * Each stage has a Group and an Indicator name, and both hold the same arrow ImageView, so
     * showing or hiding one through either name affects the single arrow.
     */
    public final ImageView hypotensionGroup, hypotensionIndicator, normalGroup, normalIndicator,
            elevatedGroup, elevatedIndicator, stageOneGroup, stageOneIndicator, stageTwoGroup,
            stageTwoIndicator, hypertensiveGroup, hypertensiveIndicator;

    /**
     * Parameters follow the exact order in which inflate looks the views up, with the condition
     * view left out. Many neighbouring parameters share a type (TextView, ImageView,
     * NumberPicker), so swapping two of them still compiles but binds the wrong view without any
     * error.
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
        // Plain fields are set first; the alias block below reads the parameters rather than these
        // fields, so the two blocks do not depend on each other's order.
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
        this.rootLayout = root;
        // Chained assignment runs right to left: systolicPicker receives the parameter and
        // sysPicker receives that same value, leaving three names on one NumberPicker.
        this.sysPicker = this.systolicPicker = systolicNumberPicker;
        this.diaPicker = this.diastolicPicker = diastolicNumberPicker;
        this.pulsePicker = pulseNumberPicker;
        this.ageInput = this.ageText = ageTextView;
        this.dateInput = this.dateText = this.dateTimeText = dateTimeTextView;
        this.genderInput = this.genderText = maleTextView;
        this.activityInput = this.activityText = stateTextView;
        this.diastolicInput = this.notesText = notesTextView;
        this.statusLabel = this.stateText = bpmStateTextView;
        this.statusInput = this.eventValueText = selectedConditionTextView;
        this.unitInput = this.unitText = unitTextView;
        this.noteInput = this.textInput = bpmEditText;
        this.statusIcon = this.stageIcon = bpStateBackground;
        this.option5Button = this.backButton = closeButton;
        this.option3Button = this.systolicInfoButton = selectUnitLayout;
        this.option4Button = this.diastolicInfoButton = selectConditionLayout;
        // option8Button and option9Button each have a single alias, unlike the paired names around
        // them.
        this.option8Button = editDateTimeLayout;
        this.option9Button = saveButton;
        this.stagesRecycler = this.stageList = bpStageRecyclerView;
        this.hypotensionGroup = this.hypotensionIndicator = hypotensiveArrow;
        this.normalGroup = this.normalIndicator = normalArrow;
        this.elevatedGroup = this.elevatedIndicator = elevatedArrow;
        this.stageOneGroup = this.stageOneIndicator = hyperStageOneArrow;
        this.stageTwoGroup = this.stageTwoIndicator = hyperStageTwoArrow;
        this.hypertensiveGroup = this.hypertensiveIndicator = hypertensiveArrow;
    }

    /**
     * Inflates the layout and binds all required views, or throws NullPointerException naming the
     * first view that is missing. A view counts as missing when ViewBindings.findChildViewById returns null
     * for its ID.
     */
    public static BloodPressureManualAddBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout attributes have no parent
        // to apply to yet and the caller must place rootView itself, for example as an activity's
        // content view.
        final View rootView = inflater.inflate(R.layout.blood_pressure_manual_add_activity, null, false);
        // id is set just before each lookup and not touched after a success, so when a lookup
        // returns null it still holds that view's id for the error message at the end.
        int id;
        id = R.id.age_textview;
        // Each result is cast to the type the binding stores; a view that exists with a different
        // class fails here with ClassCastException instead of the missing-view error.
        final TextView ageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ageTextView != null) {
            id = R.id.bp_stage_recyclerview;
            final RecyclerView bpStageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bpStageRecyclerView != null) {
                id = R.id.bp_state_bg;
                final ImageView bpStateBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (bpStateBackground != null) {
                    id = R.id.bpm_edittext;
                    final EditText bpmEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (bpmEditText != null) {
                        id = R.id.bpm_state;
                        final TextView bpmStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (bpmStateTextView != null) {
                            id = R.id.close;
                            final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (closeButton != null) {
                                id = R.id.condition;
                                // condition must exist for inflate to succeed, but the found view
                                // is dropped and the constructor receives no reference to it.
                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.date_time;
                                    final TextView dateTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (dateTimeTextView != null) {
                                        id = R.id.delete;
                                        final ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (deleteButton != null) {
                                            id = R.id.diastolic_number_picker;
                                            // The cast targets the imported picker class rather
                                            // than android.widget.NumberPicker, so the layout must
                                            // declare that class for this line to succeed.
                                            final NumberPicker diastolicNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                            if (diastolicNumberPicker != null) {
                                                id = R.id.edit_date_time;
                                                final LinearLayout editDateTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (editDateTimeLayout != null) {
                                                    id = R.id.elevated_arrow;
                                                    final ImageView elevatedArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (elevatedArrow != null) {
                                                        id = R.id.hyper_stage_one_arrow;
                                                        final ImageView hyperStageOneArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (hyperStageOneArrow != null) {
                                                            id = R.id.hyperstage_two_arrow;
                                                            final ImageView hyperStageTwoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (hyperStageTwoArrow != null) {
                                                                id = R.id.hypertensive_arrow;
                                                                final ImageView hypertensiveArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (hypertensiveArrow != null) {
                                                                    id = R.id.hypotensive_arrow;
                                                                    final ImageView hypotensiveArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (hypotensiveArrow != null) {
                                                                        id = R.id.male_textview;
                                                                        final TextView maleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (maleTextView != null) {
                                                                            id = R.id.normal_arrow;
                                                                            final ImageView normalArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (normalArrow != null) {
                                                                                id = R.id.notes_textview;
                                                                                final TextView notesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (notesTextView != null) {
                                                                                    id = R.id.pulse_number_picker;
                                                                                    final NumberPicker pulseNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (pulseNumberPicker != null) {
                                                                                        id = R.id.save_heart_rate_data;
                                                                                        // The save button is looked up under the
                                                                                        // save_heart_rate_data id in this layout.
                                                                                        final AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (saveButton != null) {
                                                                                            id = R.id.seekbar;
                                                                                            // Required and, unlike condition, passed on to the
                                                                                            // constructor.
                                                                                            final AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (seekBar != null) {
                                                                                                id = R.id.select_condition_layout;
                                                                                                // Cast to LinearLayout here, while the glucose
                                                                                                // binding casts its select_condition_layout to
                                                                                                // RelativeLayout, so the two layouts must differ in
                                                                                                // this element.
                                                                                                final LinearLayout selectConditionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (selectConditionLayout != null) {
                                                                                                    id = R.id.select_unit_layout;
                                                                                                    final LinearLayout selectUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (selectUnitLayout != null) {
                                                                                                        id = R.id.selected_condition;
                                                                                                        final TextView selectedConditionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (selectedConditionTextView != null) {
                                                                                                            id = R.id.state_textview;
                                                                                                            final TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (stateTextView != null) {
                                                                                                                id = R.id.systolic_number_picker;
                                                                                                                final NumberPicker systolicNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (systolicNumberPicker != null) {
                                                                                                                    id = R.id.unit;
                                                                                                                    // Last of the 28 lookups; only a layout containing
                                                                                                                    // all of them reaches the return below.
                                                                                                                    final TextView unitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (unitTextView != null) {
                                                                                                                        // The root cast requires the layout's top element to
                                                                                                                        // be a RelativeLayout; otherwise a
                                                                                                                        // ClassCastException is thrown even though every
                                                                                                                        // child was found.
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
        // missing unit view, the message ends with the resource name of R.id.unit in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly built binding is ever returned: either every required view is bound or this
        // exception leaves inflate. Example: if bpm_edittext is absent, the three lookups before
        // it succeed, id was last set to R.id.bpm_edittext, and that entry's resource name ends
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
