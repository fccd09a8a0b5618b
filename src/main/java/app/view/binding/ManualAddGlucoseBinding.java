/*
 * Inflates the manual glucose entry layout and keeps typed references to 22 of its child views
 * plus the RelativeLayout root. inflate() looks up 24 ids in a fixed order and builds the binding
 * only when every one is found; two of them, condition and seekbar, are checked for presence but
 * not stored. The constructor then fills alias fields, so several names share one view. A private
 * nested class named R supplies the layout and id constants that inflate() reads, in place of the
 * app's generated class.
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

import androidx.viewbinding.ViewBindings;

public final class ManualAddGlucoseBinding {
    /**
     * Also glucoseInput and valueInput.
     */
    public final EditText bpmEditText;
    public final ImageView closeButton;
    public final ImageView deleteButton;
    /**
     * elevatedArrow is preDiabetesIndicator, hyperStageTwoArrow is diabetesIndicator,
     * hypotensiveArrow is lowIndicator and normalArrow is normalIndicator.
     */
    public final ImageView elevatedArrow;
    public final ImageView hyperStageTwoArrow;
    public final ImageView hypotensiveArrow;
    public final ImageView normalArrow;
    public final RecyclerView bpStageRecyclerView;
    public final LinearLayout editDateTimeLayout;
    /**
     * Also labelButton; the blood pressure entry binding does not look this view up.
     */
    public final LinearLayout editRangeLayout;
    public final LinearLayout selectUnitLayout;
    public final RelativeLayout root;
    /**
     * A RelativeLayout in this layout, aliased as infoButton.
     */
    public final RelativeLayout selectConditionLayout;
    /**
     * saveButton, deleteButton, errorRangeTextView and root have no alias, so only these names
     * reach those views.
     */
    public final AppCompatButton saveButton;
    public final TextView ageTextView;
    public final TextView bpmStateTextView;
    public final TextView dateTimeTextView;
    public final TextView maleTextView;
    public final TextView notesTextView;
    /**
     * Found under the error_range_text id.
     */
    public final TextView errorRangeTextView;
    public final TextView selectedConditionTextView;
    /**
     * stateText and labelText both point here.
     */
    public final TextView stateTextView;
    public final TextView unitTextView;

    // The names the add screen (ManualAddBloodGlucoseActivity), the edit screen
    // (EditBloodGlucoseActivity) and the date/time listeners use for the same views.
    public final TextView ageText, dateText, dateTimeText, genderText, unitText, stateText, labelText, notesText;
    /**
     * rangeStateText and rangeLabelText are selectedConditionTextView; heartStateText and
     * statusText are bpmStateTextView.
     */
    public final TextView rangeStateText, rangeLabelText, heartStateText, statusText;
    /**
     * Both hold bpmEditText.
     */
    public final EditText glucoseInput, valueInput;
    public final RecyclerView stageList;
    /**
     * backButton is closeButton; the four indicators map to the hypotensive, normal, elevated and
     * hyperStageTwo arrows in that order.
     */
    public final ImageView backButton, lowIndicator, normalIndicator, preDiabetesIndicator, diabetesIndicator;
    /**
     * selectUnitLayout, editDateTimeLayout and editRangeLayout, in that order.
     */
    public final LinearLayout unitButton, dateButton, labelButton;
    /**
     * The RelativeLayout selectConditionLayout.
     */
    public final RelativeLayout infoButton;
    
    /**
     * Parameters follow inflate's lookup order with condition and seekbar left out. Neighbouring
     * parameters of one type, such as the hyperStageTwo and hypotensive arrows, still compile when
     * swapped, so a reordering binds the wrong view without any error.
     */
    public ManualAddGlucoseBinding(final RelativeLayout rootView, final TextView ageTextView, 
            final RecyclerView bpStageRecyclerView, final EditText bpmEditText, 
            final TextView bpmStateTextView, final ImageView closeButton, 
            final TextView dateTimeTextView, final ImageView deleteButton, 
            final LinearLayout editDateTimeLayout, final LinearLayout editRangeLayout, 
            final ImageView elevatedArrow, final TextView errorRangeTextView,
            final ImageView hyperStageTwoArrow, final ImageView hypotensiveArrow, 
            final TextView maleTextView, final ImageView normalArrow,
            final TextView notesTextView, final AppCompatButton saveButton,
            final RelativeLayout selectConditionLayout, final LinearLayout selectUnitLayout,
            final TextView selectedConditionTextView, final TextView stateTextView,
            final TextView unitTextView) {
        // The parameter rootView is stored as root; this binding has no rootLayout alias.
        this.root = rootView;
        this.ageTextView = ageTextView;
        this.bpStageRecyclerView = bpStageRecyclerView;
        this.bpmEditText = bpmEditText;
        this.bpmStateTextView = bpmStateTextView;
        this.closeButton = closeButton;
        this.dateTimeTextView = dateTimeTextView;
        this.deleteButton = deleteButton;
        this.editDateTimeLayout = editDateTimeLayout;
        this.editRangeLayout = editRangeLayout;
        this.elevatedArrow = elevatedArrow;
        this.errorRangeTextView = errorRangeTextView;
        this.hyperStageTwoArrow = hyperStageTwoArrow;
        this.hypotensiveArrow = hypotensiveArrow;
        this.maleTextView = maleTextView;
        this.normalArrow = normalArrow;
        this.notesTextView = notesTextView;
        this.saveButton = saveButton;
        this.selectConditionLayout = selectConditionLayout;
        this.selectUnitLayout = selectUnitLayout;
        this.selectedConditionTextView = selectedConditionTextView;
        this.stateTextView = stateTextView;
        this.unitTextView = unitTextView;
        // Aliases read the parameters directly, so each equals the plain field of the same view
        // set above.
        this.ageText = ageTextView;
        this.dateText = this.dateTimeText = dateTimeTextView;
        this.genderText = maleTextView;
        this.unitText = unitTextView;
        this.stateText = stateTextView;
        this.labelText = stateTextView;
        this.notesText = notesTextView;
        this.rangeStateText = selectedConditionTextView;
        this.rangeLabelText = selectedConditionTextView;
        this.heartStateText = bpmStateTextView;
        this.statusText = bpmStateTextView;
        this.glucoseInput = bpmEditText;
        this.valueInput = bpmEditText;
        this.stageList = bpStageRecyclerView;
        this.backButton = closeButton;
        this.lowIndicator = hypotensiveArrow;
        this.normalIndicator = normalArrow;
        this.preDiabetesIndicator = elevatedArrow;
        this.diabetesIndicator = hyperStageTwoArrow;
        this.unitButton = selectUnitLayout;
        this.dateButton = editDateTimeLayout;
        // labelButton is editRangeLayout, one of the two views this binding has that the blood
        // pressure entry binding lacks.
        this.labelButton = editRangeLayout;
        this.infoButton = selectConditionLayout;
    }
    
    public static ManualAddGlucoseBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent and not attached; inside this class R is the nested class below,
        // so the layout constant is read through it.
        final View rootView = inflater.inflate(R.layout.manual_add_glucose_activity, null, false);
        // As in the blood pressure binding, id holds the last id tried, which is the missing one
        // when control falls out of the nesting.
        int id;
        // R.ViewIds resolves to the nested class; each constant equals the app's R.id entry of the
        // same name, so getResourceName below reports the real resource.
        id = R.ViewIds.age_textview;
        final TextView ageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ageTextView != null) {
            id = R.ViewIds.bp_stage_recyclerview;
            final RecyclerView bpStageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bpStageRecyclerView != null) {
                id = R.ViewIds.bpm_edittext;
                final EditText bpmEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (bpmEditText != null) {
                    id = R.ViewIds.bpm_state;
                    final TextView bpmStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (bpmStateTextView != null) {
                        id = R.ViewIds.close;
                        final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            id = R.ViewIds.condition;
                            // condition must be present, but the found view is not kept.
                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.ViewIds.date_time;
                                final TextView dateTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (dateTimeTextView != null) {
                                    id = R.ViewIds.delete;
                                    final ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (deleteButton != null) {
                                        id = R.ViewIds.edit_date_time;
                                        final LinearLayout editDateTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (editDateTimeLayout != null) {
                                            id = R.ViewIds.edit_range_layout;
                                            final LinearLayout editRangeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            // A missing edit_range_layout leaves id at this
                                            // constant, so the message names that resource.
                                            if(editRangeLayout != null) {
                                                id = R.ViewIds.elevated_arrow;
                                                final ImageView elevatedArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (elevatedArrow != null) {
                                                    id = R.ViewIds.error_range_text;
                                                    final TextView errorRangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (errorRangeTextView != null) {
                                                        id = R.ViewIds.hyperstage_two_arrow;
                                                        final ImageView hyperStageTwoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (hyperStageTwoArrow != null) {
                                                            id = R.ViewIds.hypotensive_arrow;
                                                            final ImageView hypotensiveArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (hypotensiveArrow != null) {
                                                                id = R.ViewIds.male_textview;
                                                                final TextView maleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (maleTextView != null) {
                                                                    id = R.ViewIds.normal_arrow;
                                                                    final ImageView normalArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (normalArrow != null) {
                                                                        id = R.ViewIds.notes_textview;
                                                                        final TextView notesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (notesTextView != null) {
                                                                            id = R.ViewIds.save_heart_rate_data;
                                                                            final AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (saveButton != null) {
                                                                                id = R.ViewIds.seekbar;
                                                                                // Required, yet not passed to the constructor, so
                                                                                // this binding has no seekbar field.
                                                                                final AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if(seekbar != null) {
                                                                                    id = R.ViewIds.select_condition_layout;
                                                                                    // Cast to RelativeLayout, matching the field type; a
                                                                                    // LinearLayout under this id would throw
                                                                                    // ClassCastException here.
                                                                                    final RelativeLayout selectConditionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if(selectConditionLayout != null) {
                                                                                        id = R.ViewIds.select_unit_layout;
                                                                                        final LinearLayout selectUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if(selectUnitLayout != null) {
                                                                                            id = R.ViewIds.selected_condition;
                                                                                            final TextView selectedConditionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if(selectedConditionTextView != null) {
                                                                                                id = R.ViewIds.state_textview;
                                                                                                final TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if(stateTextView != null) {
                                                                                                    id = R.ViewIds.unit;
                                                                                                    final TextView unitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if(unitTextView != null) {
                                                                                                        // Reached only when all 24 lookups returned
                                                                                                        // non-null; the root cast requires the layout's top
                                                                                                        // element to be a RelativeLayout.
                                                                                                        return new ManualAddGlucoseBinding((RelativeLayout) rootView, ageTextView, 
                                                                                                            bpStageRecyclerView, bpmEditText, bpmStateTextView, 
                                                                                                            closeButton, dateTimeTextView, 
                                                                                                            deleteButton, editDateTimeLayout, editRangeLayout,
                                                                                                            elevatedArrow, errorRangeTextView,
                                                                                                            hyperStageTwoArrow, hypotensiveArrow, 
                                                                                                            maleTextView, normalArrow, 
                                                                                                            notesTextView, saveButton,
                                                                                                            selectConditionLayout, selectUnitLayout,
                                                                                                            selectedConditionTextView, stateTextView,
                                                                                                            unitTextView);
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
        // Example: with every view present except save_heart_rate_data, the 17 earlier lookups
        // succeed, id stays at R.ViewIds.save_heart_rate_data, and that resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly built binding, so callers never get a binding with
        // a null view field from inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The generated R under the names inflate() uses: R.ViewIds is the decompiled name of R.id. This
     * member class takes the place of the imported R inside this binding only.
     */
    private static final class R {
        /**
         * Mirrors only the one layout this binding inflates.
         */
        static final class layout {
            /**
             * The app's generated class is named in full here, because a bare R inside this class
             * would mean this nested class itself.
             */
            static final int manual_add_glucose_activity = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.layout.manual_add_glucose_activity;
        }

        /**
         * Holds exactly the 24 ids inflate() looks up; since this nested R hides the imported one
         * within the class, an id not declared here will not compile in inflate.
         */
        static final class ViewIds {
            /**
             * Each constant copies the R.id value of the same name, so renaming an id in the
             * layout needs a matching edit here.
             */
            static final int age_textview = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.age_textview;
            static final int bp_stage_recyclerview = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.bp_stage_recyclerview;
            static final int bpm_edittext = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.bpm_edittext;
            static final int bpm_state = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.bpm_state;
            static final int close = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.close;
            static final int condition = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.condition;
            static final int date_time = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.date_time;
            static final int delete = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.delete;
            static final int edit_date_time = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.edit_date_time;
            static final int edit_range_layout = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.edit_range_layout;
            static final int elevated_arrow = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.elevated_arrow;
            static final int error_range_text = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.error_range_text;
            static final int hyperstage_two_arrow = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.hyperstage_two_arrow;
            static final int hypotensive_arrow = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.hypotensive_arrow;
            static final int male_textview = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.male_textview;
            static final int normal_arrow = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.normal_arrow;
            static final int notes_textview = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.notes_textview;
            static final int save_heart_rate_data = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.save_heart_rate_data;
            static final int seekbar = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.seekbar;
            static final int select_condition_layout = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.select_condition_layout;
            static final int select_unit_layout = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.select_unit_layout;
            static final int selected_condition = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.selected_condition;
            static final int state_textview = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.state_textview;
            static final int unit = com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.id.unit;
        }
    }
}
