/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer kind
 * chosen at construction selects a branch in onClick, and that branch casts target to the one type
 * it expects, so pairing a kind with the wrong target fails with ClassCastException only when the
 * view is clicked. Most branches either start another screen, show a permission popup, or read a
 * picker's current selection, post it as an event on the default EventBus and dismiss the picker.
 * The other branches finish the intro flow, schedule a reminder, clear a text field, forward the
 * click, or toggle password masking.
 */
package app.bloodglucose;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myhealthhub.MainActivity;
import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment;
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.dashboard.HeartRateFragment;
import com.example.myhealthhub.ui.intro.AppIntroActivity;
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.analytics.Guards;
import app.heartrate.filter.FilterStateDialog;
import app.heartrate.filter.FilterStateDialogAlt;
import app.heartrate.filter.FilterStateDialogSecond;
import app.heartrate.filter.FilterStateDialogThird;
import app.heartrate.filter.StateRecord;
import app.heartrate.filter.StateRecordB;
import app.heartrate.filter.StateRecordC;
import app.heartrate2.AddOptionClickListener;
import app.heartrate2.DialogClickListener;
import app.statepicker.StatePickedEvent;
import app.statepicker.StatePickedEventAlt;
import app.statepicker.StatePickedEventSecond;
import app.statepicker.StatePickedEventThird;
import app.statepicker.StatePickerSheet;
import app.statepicker.StatePickerSheetAlt;
import app.statepicker.StatePickerSheetSecond;
import app.statepicker.StatePickerSheetThird;
import app.insights.InsightsFactory;
import compat.SystemServices;
import org.greenrobot.eventbus.EventBus;
import inputicons.ClearTextIcon;
import inputicons.IconClickTarget;
import inputicons.PasswordToggleIcon;
import manualadd.ActivityChangedEvent;
import manualadd.AgeBottomSheet;
import manualadd.CountHolder;
import manualadd.GenderBottomSheet;
import manualadd.GlucoseEntryDialog;
import manualadd.NoteHolder;
import manualadd.NotesBottomSheet;
import manualadd.SelectionHolder;

/**
 * Each instance carries exactly one behavior, fixed by kind; the same class is attached to
 * different views with different kind and target pairs.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * The object the chosen branch acts on; its runtime type must match the cast in the branch for
     * kind, for example a BloodGlucoseFragment for kind 0 or a PasswordToggleIcon for any kind
     * from 24 up.
     */
    public final Object target;

    /**
     * Read on every click; values 0 to 23 each have their own case, and every other value,
     * negatives included, falls to the password toggle branch.
     */
    public final int kind;

    /**
     * Nothing checks that kind and target belong together, so a mismatch surfaces only as a
     * ClassCastException on the first click.
     */
    public ClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Each branch that works on a screen or sheet first casts target and passes it to
        // Guards.checkParam under the name "this$0" before touching it.
        switch (kind) {
            case 0:
                BloodGlucoseFragment bloodGlucoseFragment = (BloodGlucoseFragment) this.target;
                int i = BloodGlucoseFragment.DEFAULT_STATE;
                Guards.checkParam("this$0", bloodGlucoseFragment);
                // Request code 334 marks this launch so the fragment can recognise the manual
                // glucose entry result when it comes back; it must match the code the fragment
                // checks.
                bloodGlucoseFragment.startActivityForResult(new Intent(bloodGlucoseFragment.requireContext(), ManualAddBloodGlucoseActivity.class), 334);
                break;
            case 1:
                UnitBottomSheet unitBottomSheet = (UnitBottomSheet) this.target;
                int i9 = UnitBottomSheet.DEFAULT_MODE;
                Guards.checkParam("this$0", unitBottomSheet);
                // Picker pattern used by most kinds below: build a fresh event, fill it from the
                // sheet's current selection, post it on the default EventBus, and only then
                // dismiss the sheet.
                final StringHolder stringHolder = new StringHolder();
                final String s = unitBottomSheet.selectedUnit;
                // The unit is posted only when one has been selected; posting comes before
                // dismissSheet, so the event goes out even if dismissing fails.
                if (s != null) {
                    stringHolder.value = s;
                    EventBus.getDefault().post(stringHolder);
                    unitBottomSheet.dismissSheet();
                    break;
                } else {
                    // With no selection yet, nothing is posted and the sheet is not dismissed; the
                    // click ends in an exception naming "selectingState".
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 2:
                final ConditionBottomSheet conditionBottomSheet = (ConditionBottomSheet) this.target;
                int i10 = ConditionBottomSheet.DEFAULT_INDEX;
                Guards.checkParam("this$0", conditionBottomSheet);
                // Same post-then-dismiss flow as kind 1, but the selected condition travels in a
                // DiastolicChangedEvent, so subscribers are told apart by event class.
                final DiastolicChangedEvent diastolicChangedEvent = new DiastolicChangedEvent();
                final String s2 = conditionBottomSheet.selectedCondition;
                if (s2 != null) {
                    diastolicChangedEvent.value = s2;
                    EventBus.getDefault().post(diastolicChangedEvent);
                    conditionBottomSheet.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 3:
                BloodPressureFragment bloodPressureFragment = (BloodPressureFragment) this.target;
                int i11 = BloodPressureFragment.DEFAULT_SEGMENT;
                Guards.checkParam("this$0", bloodPressureFragment);
                // Request code 333 separates this blood pressure entry launch from the glucose
                // code 334 used by kind 0.
                bloodPressureFragment.startActivityForResult(new Intent(bloodPressureFragment.requireContext(), BloodPressureManualEntryActivity.class), 333);
                break;
            case 4:
                HealthConnectHeartRateFragment healthConnectHeartRateFragment = (HealthConnectHeartRateFragment) this.target;
                int i12 = HealthConnectHeartRateFragment.DEFAULT_SELECTION;
                Guards.checkParam("this$0", healthConnectHeartRateFragment);
                // The builder and the inflater both use the fragment's context, so requireContext
                // throws if the fragment is no longer attached when the click arrives.
                AlertDialog.Builder builder = new AlertDialog.Builder(healthConnectHeartRateFragment.requireContext());
                View viewInflate = LayoutInflater.from(healthConnectHeartRateFragment.requireContext()).inflate(R.layout.heart_rate_measure_popup, null);
                // setCancelable(false) stops back presses and outside taps from dismissing the
                // popup, so it closes only through code such as its buttons' listeners.
                builder.setCancelable(false);
                builder.setView(viewInflate);
                // The dialog is created before the buttons are wired so each listener can be
                // handed it; findViewById works on the inflated view before the dialog is shown.
                AlertDialog alertDialogCreate = builder.create();
                // request_permission and open_settings share the dialog and fragment and differ
                // only by mode 0 and 1; the close icon gets a DialogDismissClickListener with mode
                // 6.
                viewInflate.findViewById(R.id.request_permission).setOnClickListener(new AddOptionClickListener(alertDialogCreate, healthConnectHeartRateFragment, 0));
                viewInflate.findViewById(R.id.open_settings).setOnClickListener(new AddOptionClickListener(alertDialogCreate, healthConnectHeartRateFragment, 1));
                ((ImageView) viewInflate.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener(alertDialogCreate, 6));
                alertDialogCreate.show();
                break;
            // Same popup as kind 4, built for HeartRateFragment and wired with DialogClickListener
            // modes 0 and 1 and dismiss mode 7 instead.
            case 5:
                final HeartRateFragment heartRateFragment = (HeartRateFragment) this.target;
                int i2 =  HeartRateFragment.DEFAULT_TAB;
                Guards.checkParam("this$0", heartRateFragment);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(heartRateFragment.requireContext());
                View viewInflate2 = LayoutInflater.from(heartRateFragment.requireContext()).inflate(R.layout.heart_rate_measure_popup, null);
                builder2.setCancelable(false);
                builder2.setView(viewInflate2);
                AlertDialog alertDialogCreate2 = builder2.create();
                viewInflate2.findViewById(R.id.request_permission).setOnClickListener(new DialogClickListener(alertDialogCreate2, heartRateFragment, 0));
                viewInflate2.findViewById(R.id.open_settings).setOnClickListener(new DialogClickListener(alertDialogCreate2, heartRateFragment, 1));
                ImageView imageView = (ImageView) viewInflate2.findViewById(R.id.close);
                DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener(alertDialogCreate2, 7);
                imageView.setOnClickListener(dialogDismissClickListener);
                alertDialogCreate2.show();
                break;
            case 6:
                FilterStateDialog filterStateDialog = (FilterStateDialog) this.target;
                int i13 = FilterStateDialog.DEFAULT_INDEX;
                Guards.checkParam("this$0", filterStateDialog);
                final StateRecord stateRecord = new StateRecord();
                // The index is copied before the label check, but the record is discarded unless a
                // label exists, so a StateRecord is never posted without one.
                stateRecord.count = filterStateDialog.selectedIndex;
                final String s3 = filterStateDialog.selectedState;
                if (s3 != null) {
                    stateRecord.label = s3;
                    EventBus.getDefault().post(stateRecord);
                    filterStateDialog.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 7:
                // Identical to kind 6 except that FilterStateDialogAlt posts a StateRecordB.
                FilterStateDialogAlt filterStateDialogAlt = (FilterStateDialogAlt) this.target;
                int i14 = FilterStateDialogAlt.DEFAULT_INDEX;
                Guards.checkParam("this$0", filterStateDialogAlt);
                final StateRecordB stateRecordB = new StateRecordB();
                stateRecordB.count = filterStateDialogAlt.selectedIndex;
                final String s4 = filterStateDialogAlt.selectedState;
                if (s4 != null) {
                    stateRecordB.label = s4;
                    EventBus.getDefault().post(stateRecordB);
                    filterStateDialogAlt.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 8:
                FilterStateDialogSecond filterStateDialogSecond = (FilterStateDialogSecond) this.target;
                int i15 = FilterStateDialogSecond.DEFAULT_INDEX;
                Guards.checkParam("this$0", filterStateDialogSecond);
                // Here the label is checked and set before the index; kind 18 posts the same
                // ActivityChangedEvent class but fills only the label, leaving count unset.
                ActivityChangedEvent activityChangedEvent = new ActivityChangedEvent();
                String str = filterStateDialogSecond.selectedState;
                if (str != null) {
                    activityChangedEvent.label = str;
                    activityChangedEvent.count = filterStateDialogSecond.selectedIndex;
                    EventBus.getDefault().post(activityChangedEvent);
                    filterStateDialogSecond.dismissSheet();
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }
                break;
            case 9:
                // Same flow for FilterStateDialogThird, posting a StateRecordC with label and
                // index.
                FilterStateDialogThird filterStateDialogThird = (FilterStateDialogThird) this.target;
                int i16 = FilterStateDialogThird.DEFAULT_INDEX;
                Guards.checkParam("this$0", filterStateDialogThird);
                final StateRecordC stateRecordC = new StateRecordC();
                String str2 = filterStateDialogThird.selectedState;
                if (str2 != null) {
                    stateRecordC.label = str2;
                    stateRecordC.count = filterStateDialogThird.selectedIndex;
                    EventBus.getDefault().post(stateRecordC);
                    filterStateDialogThird.dismissSheet();
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }
                break;
            case 10:

                // Kinds 10 to 13 repeat the picker flow for the four StatePickerSheet variants,
                // reading selectingState and selectedIndex and posting each variant's own event
                // class.
                StatePickerSheet pickerSheet = (StatePickerSheet) this.target;
                int i17 = StatePickerSheet.DEFAULT_INDEX;
                Guards.checkParam("this$0", pickerSheet);
                final StatePickedEvent pickedEvent = new StatePickedEvent();
                final String s5 = pickerSheet.selectingState;
                if (s5 != null) {
                    pickedEvent.label = s5;
                    pickedEvent.count = pickerSheet.selectedIndex;
                    EventBus.getDefault().post(pickedEvent);
                    pickerSheet.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }
            case 11:
                // Same as kind 10 with StatePickerSheetAlt and StatePickedEventAlt.
                StatePickerSheetAlt pickerSheetAlt = (StatePickerSheetAlt) this.target;
                int i18 = StatePickerSheetAlt.DEFAULT_INDEX;
                Guards.checkParam("this$0", pickerSheetAlt);
                final StatePickedEventAlt pickedEventAlt = new StatePickedEventAlt();
                final String s6 = pickerSheetAlt.selectingState;
                if (s6 != null) {
                    pickedEventAlt.label = s6;
                    pickedEventAlt.count = pickerSheetAlt.selectedIndex;
                    EventBus.getDefault().post(pickedEventAlt);
                    pickerSheetAlt.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 12:
                // Same as kind 10 with StatePickerSheetSecond and StatePickedEventSecond.
                StatePickerSheetSecond pickerSheetSecond = (StatePickerSheetSecond) this.target;
                int i19 = StatePickerSheetSecond.DEFAULT_INDEX;
                Guards.checkParam("this$0", pickerSheetSecond);
                final StatePickedEventSecond pickedEventSecond = new StatePickedEventSecond();
                final String s7 = pickerSheetSecond.selectingState;
                if (s7 != null) {
                    pickedEventSecond.label = s7;
                    pickedEventSecond.count = pickerSheetSecond.selectedIndex;
                    EventBus.getDefault().post(pickedEventSecond);
                    pickerSheetSecond.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 13:
                // Same as kind 10 with StatePickerSheetThird and StatePickedEventThird.
                StatePickerSheetThird pickerSheetThird = (StatePickerSheetThird) this.target;
                int i20 =  StatePickerSheetThird.DEFAULT_INDEX;
                Guards.checkParam("this$0", pickerSheetThird);
                final StatePickedEventThird pickedEventThird = new StatePickedEventThird();
                final String s8 = pickerSheetThird.selectingState;
                if (s8 != null) {
                    pickedEventThird.label = s8;
                    pickedEventThird.count = pickerSheetThird.selectedIndex;
                    EventBus.getDefault().post(pickedEventThird);
                    pickerSheetThird.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 14:
                AppIntroActivity appIntroActivity = (AppIntroActivity) this.target;
                int i21 = AppIntroActivity.DEFAULT_PAGE;
                Guards.checkParam("this$0", appIntroActivity);
                // The flag is written before the main screen starts, so the intro counts as done
                // even if the launch that follows throws.
                InsightsFactory.putBoolean("is_intro_done", true);
                appIntroActivity.startActivity(new Intent(appIntroActivity.getApplicationContext(), MainActivity.class));
                // Finishing removes the intro from the back stack, so pressing back in
                // MainActivity does not return to it.
                appIntroActivity.finish();
                break;
            case 15:
                AgeBottomSheet ageBottomSheet = (AgeBottomSheet) this.target;
                int i22 = AgeBottomSheet.UNSET_ID;
                Guards.checkParam("this$0", ageBottomSheet);
                final CountHolder countHolder = new CountHolder();
                // No null check is made on this path, so the age sheet always posts a CountHolder
                // and dismisses.
                countHolder.count = ageBottomSheet.selectedAge;
                EventBus.getDefault().post(countHolder);
                ageBottomSheet.dismissSheet();
                break;
            case 16:
                GenderBottomSheet genderBottomSheet = (GenderBottomSheet) this.target;
                int i24 = GenderBottomSheet.UNSET_ID;
                Guards.checkParam("this$0", genderBottomSheet);
                final SelectionHolder selectionHolder = new SelectionHolder();
                // A null selectedGender fails the same way as the other pickers, with nothing
                // posted.
                final String s9 = genderBottomSheet.selectedGender;
                if (s9 != null) {
                    selectionHolder.label = s9;
                    EventBus.getDefault().post(selectionHolder);
                    genderBottomSheet.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 17:
                NotesBottomSheet notesBottomSheet = (NotesBottomSheet) this.target;
                int i25 = NotesBottomSheet.UNSET_ID;
                Guards.checkParam("this$0", notesBottomSheet);
                final NoteHolder noteHolder = new NoteHolder();
                // The note text goes out in a NoteHolder only when selectedNote is set.
                final String s10 = notesBottomSheet.selectedNote;
                if (s10 != null) {
                    noteHolder.note = s10;
                    EventBus.getDefault().post(noteHolder);
                    notesBottomSheet.dismissSheet();
                    break;
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }

            case 18:
                GlucoseEntryDialog glucoseEntryDialog = (GlucoseEntryDialog) this.target;
                int i26 = GlucoseEntryDialog.UNSET_ID;
                Guards.checkParam("this$0", glucoseEntryDialog);
                // GlucoseEntryDialog reuses the ActivityChangedEvent class from kind 8 but fills
                // only the label.
                ActivityChangedEvent activityChangedEvent2 = new ActivityChangedEvent();
                String str3 = glucoseEntryDialog.selectingState;
                if (str3 != null) {
                    activityChangedEvent2.label = str3;
                    EventBus.getDefault().post(activityChangedEvent2);
                    glucoseEntryDialog.dismissSheet();
                } else {
                    Guards.throwUninitialized("selectingState");
                    throw null;
                }
                break;
            case 19:
                BloodPressureHistoryFragment bloodPressureHistoryFragment = (BloodPressureHistoryFragment) this.target;
                int i27 = BloodPressureHistoryFragment.DEFAULT_INDEX;
                Guards.checkParam("this$0", bloodPressureHistoryFragment);
                // Started without a request code, so unlike kind 3 this screen returns no result
                // to the history fragment.
                bloodPressureHistoryFragment.startActivity(new Intent(bloodPressureHistoryFragment.requireContext(), (Class<?>) BloodPressureManualEntryActivity.class));
                break;
            case 20:
                RemindersActivity remindersActivity = (RemindersActivity) this.target;
                int i30 = RemindersActivity.DEFAULT_MODE;
                Guards.checkParam("this$0", remindersActivity);
                // From API 31, scheduling exact alarms needs permission; canScheduleExactAlarms
                // decides between scheduling now and sending the user to the system permission
                // screen.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService = SystemServices.get(remindersActivity, AlarmManager.class);
                    Guards.checkNotNull(systemService);
                    if (((AlarmManager) systemService).canScheduleExactAlarms()) {
                        // The reminder is scheduled and "reminder_setted" is written only on this
                        // granted path.
                        remindersActivity.scheduleReminder(remindersActivity.currentReminder());
                        InsightsFactory.putPrefBoolean("reminder_setted", true);
                        return;
                    } else {
                        // When permission is missing, nothing is scheduled and no flag is written;
                        // the package: URI opens the setting for this app, and the user must tap
                        // again after granting it.
                        remindersActivity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + remindersActivity.getPackageName())));
                        return;
                    }
                }
                // Below API 31 no permission is needed, so the reminder is scheduled directly and
                // the flag is written after scheduleReminder returns.
                remindersActivity.scheduleReminder(remindersActivity.currentReminder());
                InsightsFactory.putPrefBoolean("reminder_setted", true);
                break;
            case 21:
                com.google.android.material.datepicker.MaterialDatePicker l_2Var = (com.google.android.material.datepicker.MaterialDatePicker) this.target;
                int i32 = com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_CALENDAR;
                // Only closes the date picker; no date is read or posted here.
                l_2Var.dismiss();
                break;
            case 22:
                final ClearTextIcon clearTextIcon = (ClearTextIcon) this.target;
                EditText editText = clearTextIcon.editText;
                // A null editText leaves the click with no effect, and the icon state is not
                // refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // A field whose Editable is null has nothing to clear, but the icon is
                        // still refreshed.
                        text.clear();
                    }
                    // refreshIconState runs after clearing so it sees the emptied text.
                    clearTextIcon.refreshIconState();
                    break;
                } else {
                    return;
                }

            case 23:
                ((IconClickTarget) this.target).onIconClick();
                break;
            default:
                // Every kind not listed above lands here, so target must be a PasswordToggleIcon.
                final PasswordToggleIcon passwordToggleIcon = (PasswordToggleIcon) this.target;
                TextView textView = passwordToggleIcon.textField;
                if (textView != null) {
                    // The caret position is saved before the mask changes and restored afterwards;
                    // getSelectionEnd returns -1 when there is no selection, and that value is
                    // skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleIcon.textField;
                    // Toggle rule: a current PasswordTransformationMethod switches to plain text
                    // (null), and anything else, null included, switches to masked; a masked "abc"
                    // with the caret at 3 becomes visible with the caret back at 3.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleIcon.textField.setTransformationMethod(null);
                    } else {
                        passwordToggleIcon.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleIcon.textField.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the switch so it reads the new masking state.
                    passwordToggleIcon.refreshIconState();
                    return;
                } else {
                    return;
                }
        }
    }
}
