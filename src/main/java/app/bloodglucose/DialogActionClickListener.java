/*
 * Runs one of several confirm or select actions, chosen by actionId, on two objects whose types
 * depend on that code. Codes 0 to 2 take an AlertDialog and an edit screen, dismiss the dialog and
 * launch that screen's delete job. Code 3 takes an adapter and an info model and shows an info
 * sheet on whichever screen the adapter's delegate points at. Codes 4 to 6 and the default take a
 * home screen and a calendar day holder: a tap on a new day stores it as the selected date,
 * launches a load job for local midnight of that day, rewrites the day label and redraws the new
 * and old calendar cells.
 */
package app.bloodglucose;

import kotlinx.coroutines.CoroutineScope;
import android.app.AlertDialog;
import android.view.View;

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity;
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity;
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity;
import com.example.myhealthhub.ui.home.HeartRateHomeActivity;
import com.example.myhealthhub.ui.insights.AllInsightsActivity;

import app.analytics.Guards;
import app.bloodpressure.EditDeleteBloodPressureXLambdaKt;
import androidx.fragment.app.DialogFragment;
import app.heartrate2.InfoAndReminderAdapter;
import app.heartrate2.ModalContent;
import app.insights.InsightsFactory;
import app.info.HeartRateInfo;
import app.sync.BloodGlucoseLoadJob;
import app.sync.BloodGlucoseViewHolder;
import app.sync.BloodPressureLoadJob;
import app.sync.BloodPressureViewHolder;
import app.sync.HealthConnectHeartRateLoadJob;
import app.sync.HealthConnectHeartViewHolder;
import app.sync.HeartRateLoadJob;
import app.sync.HeartRateViewHolder;
import app.sync.ItemActionDelegate;
import app.view.binding.ActivityHomeBinding;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding.BloodPressureHomeBinding;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding.HealthConnectHeartHomeBinding;
import databinding.FragmentHomeBinding;
import infosheet.InsightSource;

import com.kizitonwose.calendar.core.WeekDay;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * Both payload fields are cast only when a click arrives, so a listener built with the wrong pair
 * of objects for its code fails with a ClassCastException at tap time, not at construction.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch and therefore how primary and secondary are cast; any value above 6 is
     * treated as the heart rate home case.
     */
    public final int actionId;
    /**
     * An AlertDialog for codes 0 to 2, an InfoAndReminderAdapter for code 3, and a home activity
     * for the rest.
     */
    public final Object primary;
    /**
     * An edit activity for codes 0 to 2, a HeartRateInfo for code 3, and a calendar day view
     * holder for the rest.
     */
    public final Object secondary;

    /**
     * Arguments are ordered primary, code, secondary, unlike the other listeners here, which take
     * the object first and the code last.
     */
    public DialogActionClickListener(Object primary, int actionId, Object secondary) {
        this.actionId = actionId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.actionId) {
            case 0: {
                AlertDialog alertDialog = (AlertDialog) primary;
                EditBloodGlucoseActivity editBloodGlucoseActivity = (EditBloodGlucoseActivity) secondary;
                int i = EditBloodGlucoseActivity.defaultValue;
                Guards.checkNotNullParameter("this$0", editBloodGlucoseActivity);
                // The confirmation dialog closes before the delete job is launched, so it is
                // already gone whichever way the job ends.
                alertDialog.dismiss();
                Guards.launch(editBloodGlucoseActivity, new DeleteBloodGlucose(editBloodGlucoseActivity, null));
                return;
            }
            case 1: {
                AlertDialog alertDialog = (AlertDialog) primary;
                EditDeleteBloodPressureActivity editDeleteBloodPressureActivity = (EditDeleteBloodPressureActivity) secondary;
                int i = EditDeleteBloodPressureActivity.DEFAULT_STATE;
                Guards.checkNotNullParameter("this$0", editDeleteBloodPressureActivity);
                alertDialog.dismiss();
                // The activity is cast to CoroutineScope, so it must implement that interface;
                // deleteEditedRecord builds the block to run.
                Guards.launch((CoroutineScope) editDeleteBloodPressureActivity, EditDeleteBloodPressureXLambdaKt.deleteEditedRecord(editDeleteBloodPressureActivity));
                return;
            }
            case 2: {
                AlertDialog alertDialog = (AlertDialog) primary;
                EditDeleteHeartRateActivity editDeleteHeartRateActivity = (EditDeleteHeartRateActivity) secondary;
                int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.checkNotNullParameter("this$0", editDeleteHeartRateActivity);
                alertDialog.dismiss();
                // The block ignores the scope and passes only the continuation to deleteRecord.
                Guards.launch((CoroutineScope) editDeleteHeartRateActivity, (scope, continuation) -> editDeleteHeartRateActivity.deleteRecord(continuation));
                return;
            }
            case 3: {
                InfoAndReminderAdapter infoAndReminderAdapter = (InfoAndReminderAdapter) primary;
                HeartRateInfo infoModal = (HeartRateInfo) secondary;
                Guards.checkNotNullParameter("this$0", infoAndReminderAdapter);
                // The adapter's context must be both a ModalContent and an ItemActionDelegate;
                // either cast failing throws before any sheet is built.
                ModalContent modalContent = (ModalContent) infoAndReminderAdapter.context;
                Guards.checkNotNull(modalContent);
                ItemActionDelegate itemActionDelegate = (ItemActionDelegate) modalContent;
                // The variant picks which host type target is cast to, and so which fragment
                // manager shows the sheet.
                int mode = itemActionDelegate.variant;
                Object target = itemActionDelegate.target;
                // Shows the info sheet on the fragment manager of the screen that owns the adapter
                switch (mode) {
                    case 0: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        // Each case builds a new sheet from the same model; only the host differs
                        // between cases 0 to 4.
                        DialogFragment sheet = InsightsFactory.createInfoSheet(infoModal);
                        BloodGlucoseHomeActivity bloodGlucoseHomeActivity = (BloodGlucoseHomeActivity) target;
                        Guards.checkNotNull(bloodGlucoseHomeActivity);
                        sheet.show(bloodGlucoseHomeActivity.getSupportFragmentManager(), "");
                        return;
                    }
                    case 1: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        DialogFragment sheet = InsightsFactory.createInfoSheet(infoModal);
                        BloodPressureHomeActivity bloodPressureHomeActivity = (BloodPressureHomeActivity) target;
                        Guards.checkNotNull(bloodPressureHomeActivity);
                        sheet.show(bloodPressureHomeActivity.getSupportFragmentManager(), "");
                        return;
                    }
                    case 2: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        DialogFragment sheet = InsightsFactory.createInfoSheet(infoModal);
                        HealthConnectHeartHomeActivity healthConnectHeartHomeActivity = (HealthConnectHeartHomeActivity) target;
                        Guards.checkNotNull(healthConnectHeartHomeActivity);
                        sheet.show(healthConnectHeartHomeActivity.getSupportFragmentManager(), "");
                        return;
                    }
                    case 3: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        DialogFragment sheet = InsightsFactory.createInfoSheet(infoModal);
                        HeartRateHomeActivity heartRateHomeActivity = (HeartRateHomeActivity) target;
                        Guards.checkNotNull(heartRateHomeActivity);
                        sheet.show(heartRateHomeActivity.getSupportFragmentManager(), "");
                        return;
                    }
                    case 4:
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        // Unlike cases 0 to 3, there is no null check on target here, so a null
                        // target fails on the getSupportFragmentManager call.
                        InsightsFactory.createInfoSheet(infoModal).show(((AllInsightsActivity) target).getSupportFragmentManager(), "");
                        return;
                    // Mode 5 and any other unknown mode treat target as an InsightSource and use
                    // its n() in place of getSupportFragmentManager().
                    default:
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        InsightsFactory.createInfoSheet(infoModal).show(((InsightSource) target).n(), "");
                        return;
                }
            }
            case 4: {
                // The tapped cell's holder carries the WeekDay it was bound to; the activity owns
                // the selected date and the binding.
                BloodGlucoseHomeActivity bloodGlucoseHomeActivity = (BloodGlucoseHomeActivity) primary;
                BloodGlucoseViewHolder bloodGlucoseViewHolder = (BloodGlucoseViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", bloodGlucoseHomeActivity);
                Guards.checkNotNullParameter("this$1", bloodGlucoseViewHolder);
                WeekDay day = bloodGlucoseViewHolder.day;
                if (day == null) {
                    // If throwUninitialized returns instead of throwing, the following throw null
                    // still stops the branch with a NullPointerException.
                    Guards.throwUninitialized("day");
                    throw null;
                }
                // Tapping the day that is already selected skips everything below: no reload, no
                // label change and no redraw.
                if (!Guards.areEqual(bloodGlucoseHomeActivity.getSelectedDate(), day.getDate())) {
                    // The old date is captured before it is overwritten so its cell can be redrawn
                    // without the highlight.
                    LocalDate previousDate = bloodGlucoseHomeActivity.getSelectedDate();
                    day = bloodGlucoseViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    bloodGlucoseHomeActivity.setSelectedDate(day.getDate());
                    // The new date becomes a Date at 00:00 in the device's time zone, not in UTC,
                    // and that instant is what the load job receives.
                    Date from = Date.from(bloodGlucoseHomeActivity.getSelectedDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    // The load job starts before the label and calendar updates below, but it runs
                    // as a launched job, so those updates do not wait for it.
                    Guards.launch((CoroutineScope) bloodGlucoseHomeActivity, (scope, continuation) -> new BloodGlucoseLoadJob(bloodGlucoseHomeActivity, from).invoke(continuation));
                    ActivityHomeBinding binding = bloodGlucoseHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    // The label shows the two-digit day and the abbreviated month name in the
                    // device's default locale.
                    binding.dayName.setText(new SimpleDateFormat("dd MMM").format(from));
                    binding = bloodGlucoseHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    day = bloodGlucoseViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    // Both the new day and the old day are passed to notifyDateChanged.
                    binding.exSevenCalendar.notifyDateChanged(day.getDate());
                    // On the first selection there is no previous date, so only the new cell is
                    // redrawn.
                    if (previousDate != null) {
                        binding = bloodGlucoseHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.exSevenCalendar.notifyDateChanged(previousDate);
                    }
                }
                return;
            }
            case 5: {
                // Same selection flow as code 4, applied to the blood pressure home screen and its
                // load job.
                BloodPressureHomeActivity bloodPressureHomeActivity = (BloodPressureHomeActivity) primary;
                BloodPressureViewHolder bloodPressureViewHolder = (BloodPressureViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", bloodPressureHomeActivity);
                Guards.checkNotNullParameter("this$1", bloodPressureViewHolder);
                WeekDay day = bloodPressureViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                // Equal dates end the click with no effect, as in code 4.
                if (!Guards.areEqual(bloodPressureHomeActivity.getSelectedDate(), day.getDate())) {
                    LocalDate previousDate = bloodPressureHomeActivity.getSelectedDate();
                    day = bloodPressureViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    bloodPressureHomeActivity.setSelectedDate(day.getDate());
                    Date from = Date.from(bloodPressureHomeActivity.getSelectedDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    // Loads blood pressure data for local midnight of the chosen day.
                    Guards.launch((CoroutineScope) bloodPressureHomeActivity, (scope, continuation) -> new BloodPressureLoadJob(bloodPressureHomeActivity, from).invoke(continuation));
                    BloodPressureHomeBinding binding = bloodPressureHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    binding.dayName.setText(new SimpleDateFormat("dd MMM").format(from));
                    binding = bloodPressureHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    day = bloodPressureViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    binding.exSevenCalendar.notifyDateChanged(day.getDate());
                    if (previousDate != null) {
                        binding = bloodPressureHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.exSevenCalendar.notifyDateChanged(previousDate);
                    }
                }
                return;
            }
            case 6: {
                // Same selection flow as code 4, applied to the Health Connect heart rate home
                // screen.
                HealthConnectHeartHomeActivity healthConnectHeartHomeActivity = (HealthConnectHeartHomeActivity) primary;
                HealthConnectHeartViewHolder healthConnectHeartViewHolder = (HealthConnectHeartViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", healthConnectHeartHomeActivity);
                Guards.checkNotNullParameter("this$1", healthConnectHeartViewHolder);
                WeekDay day = healthConnectHeartViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                if (!Guards.areEqual(healthConnectHeartHomeActivity.getSelectedDate(), day.getDate())) {
                    LocalDate previousDate = healthConnectHeartHomeActivity.getSelectedDate();
                    day = healthConnectHeartViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    healthConnectHeartHomeActivity.setSelectedDate(day.getDate());
                    Date from = Date.from(healthConnectHeartHomeActivity.getSelectedDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    // Loads Health Connect heart rate data for local midnight of the chosen day.
                    Guards.launch((CoroutineScope) healthConnectHeartHomeActivity, (scope, continuation) -> new HealthConnectHeartRateLoadJob(healthConnectHeartHomeActivity, from).invoke(continuation));
                    HealthConnectHeartHomeBinding binding = healthConnectHeartHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    binding.dayName.setText(new SimpleDateFormat("dd MMM").format(from));
                    binding = healthConnectHeartHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    day = healthConnectHeartViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    // Redraws the newly selected cell first, then the previously selected one if
                    // there was one.
                    binding.exSevenCalendar.notifyDateChanged(day.getDate());
                    if (previousDate != null) {
                        binding = healthConnectHeartHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.exSevenCalendar.notifyDateChanged(previousDate);
                    }
                }
                return;
            }
            default: {
                // Every code not handled above lands here and is treated as the heart rate home
                // screen, so both objects must have these types.
                HeartRateHomeActivity heartRateHomeActivity = (HeartRateHomeActivity) primary;
                HeartRateViewHolder heartRateViewHolder = (HeartRateViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", heartRateHomeActivity);
                Guards.checkNotNullParameter("this$1", heartRateViewHolder);
                WeekDay day = heartRateViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                if (!Guards.areEqual(heartRateHomeActivity.getSelectedDate(), day.getDate())) {
                    LocalDate previousDate = heartRateHomeActivity.getSelectedDate();
                    day = heartRateViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    heartRateHomeActivity.setSelectedDate(day.getDate());
                    Date from = Date.from(heartRateHomeActivity.getSelectedDate().atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    // Loads heart rate data for local midnight of the chosen day.
                    Guards.launch((CoroutineScope) heartRateHomeActivity, (scope, continuation) -> new HeartRateLoadJob(heartRateHomeActivity, from).invoke(continuation));
                    FragmentHomeBinding binding = heartRateHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    binding.dayName.setText(new SimpleDateFormat("dd MMM").format(from));
                    binding = heartRateHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    day = heartRateViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    binding.exSevenCalendar.notifyDateChanged(day.getDate());
                    // A null previous date means no earlier selection, so only one cell is
                    // redrawn.
                    if (previousDate != null) {
                        binding = heartRateHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.exSevenCalendar.notifyDateChanged(previousDate);
                    }
                }
                return;
            }
        }
    }
}
