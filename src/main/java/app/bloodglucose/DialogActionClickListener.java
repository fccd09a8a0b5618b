package app.bloodglucose;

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
import app.bloodpressure.EditDeleteBloodPressure;
import app.heartrate2.EditDeleteHeartRate;
import app.heartrate2.InfoAndReminderAdapter;
import app.heartrate2.ModalContent;
import app.insights.InsightsFactory;
import app.insights.model.HeartRateInfo;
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
import infosheet.InsightSource;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * One listener class for many screens. primary and secondary are untyped, and their runtime types
 * must match actionId. Case 0 takes an AlertDialog and an EditBloodGlucoseActivity. Case 1 takes
 * an AlertDialog and an EditDeleteBloodPressureActivity. Case 2 takes an AlertDialog and an
 * EditDeleteHeartRateActivity. Case 3 takes an InfoAndReminderAdapter and a HeartRateInfo. Cases 4
 * to 6 and the default take a home activity and its matching view holder. A wrong pairing fails
 * with ClassCastException only when the click happens.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object primary;
    public final Object secondary;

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
                // The dialog is dismissed before the job starts, so it does not stay over the
                // activity while the job runs.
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
                Guards.launch(editDeleteBloodPressureActivity, new EditDeleteBloodPressure(editDeleteBloodPressureActivity, null));
                return;
            }
            case 2: {
                AlertDialog alertDialog = (AlertDialog) primary;
                EditDeleteHeartRateActivity editDeleteHeartRateActivity = (EditDeleteHeartRateActivity) secondary;
                int i = EditDeleteHeartRateActivity.INITIAL_VALUE;
                Guards.checkNotNullParameter("this$0", editDeleteHeartRateActivity);
                alertDialog.dismiss();
                Guards.launch(editDeleteHeartRateActivity, new EditDeleteHeartRate(editDeleteHeartRateActivity, null));
                return;
            }
            case 3: {
                InfoAndReminderAdapter infoAndReminderAdapter = (InfoAndReminderAdapter) primary;
                HeartRateInfo infoModal = (HeartRateInfo) secondary;
                Guards.checkNotNullParameter("this$0", infoAndReminderAdapter);
                // The adapter's context is expected to be an ItemActionDelegate. Its mode decides
                // which screen type target must be.
                ModalContent modalContent = (ModalContent) infoAndReminderAdapter.context;
                Guards.checkNotNull(modalContent);
                ItemActionDelegate itemActionDelegate = (ItemActionDelegate) modalContent;
                int mode = itemActionDelegate.mode;
                Object target = itemActionDelegate.target;
                // Shows the info sheet on the fragment manager of the screen that owns the adapter
                switch (mode) {
                    case 0: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        h1.l_2 sheet = InsightsFactory.createInfoSheet(infoModal);
                        BloodGlucoseHomeActivity bloodGlucoseHomeActivity = (BloodGlucoseHomeActivity) target;
                        Guards.checkNotNull(bloodGlucoseHomeActivity);
                        sheet.Z(bloodGlucoseHomeActivity.G.h(), "");
                        return;
                    }
                    case 1: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        h1.l_2 sheet = InsightsFactory.createInfoSheet(infoModal);
                        BloodPressureHomeActivity bloodPressureHomeActivity = (BloodPressureHomeActivity) target;
                        Guards.checkNotNull(bloodPressureHomeActivity);
                        sheet.Z(bloodPressureHomeActivity.G.h(), "");
                        return;
                    }
                    case 2: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        h1.l_2 sheet = InsightsFactory.createInfoSheet(infoModal);
                        HealthConnectHeartHomeActivity healthConnectHeartHomeActivity = (HealthConnectHeartHomeActivity) target;
                        Guards.checkNotNull(healthConnectHeartHomeActivity);
                        sheet.Z(healthConnectHeartHomeActivity.G.h(), "");
                        return;
                    }
                    case 3: {
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        h1.l_2 sheet = InsightsFactory.createInfoSheet(infoModal);
                        HeartRateHomeActivity heartRateHomeActivity = (HeartRateHomeActivity) target;
                        Guards.checkNotNull(heartRateHomeActivity);
                        sheet.Z(heartRateHomeActivity.G.h(), "");
                        return;
                    }
                    case 4:
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        InsightsFactory.createInfoSheet(infoModal).Z(((AllInsightsActivity) target).G.h(), "");
                        return;
                    // Mode 5 and any other unknown mode treat target as an InsightSource and use
                    // its n() in place of G.h().
                    default:
                        Guards.checkNotNullParameter("infoModal", infoModal);
                        InsightsFactory.createInfoSheet(infoModal).Z(((InsightSource) target).n(), "");
                        return;
                }
            }
            case 4: {
                BloodGlucoseHomeActivity bloodGlucoseHomeActivity = (BloodGlucoseHomeActivity) primary;
                BloodGlucoseViewHolder bloodGlucoseViewHolder = (BloodGlucoseViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", bloodGlucoseHomeActivity);
                Guards.checkNotNullParameter("this$1", bloodGlucoseViewHolder);
                // Day selection for the blood glucose home screen. Cases 5 and 6 and the default
                // run the same steps for the other home screens.
                fc.b_2 day = bloodGlucoseViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                // Tapping the day that is already selected does nothing: no reload, no label
                // change and no calendar call.
                if (!Guards.areEqual(bloodGlucoseHomeActivity.selectedDate, day.m)) {
                    // The old date must be captured before selectedDate is overwritten, because it
                    // is still passed to the calendar afterwards.
                    LocalDate previousDate = bloodGlucoseHomeActivity.selectedDate;
                    day = bloodGlucoseViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    // selectedDate must be set before the next line, which builds the Date from
                    // it.
                    bloodGlucoseHomeActivity.selectedDate = day.m;
                    // The Date is the start of the chosen day in the device's current zone. The
                    // same instant feeds both the load job and the label, so the two always agree.
                    Date from = Date.from(bloodGlucoseHomeActivity.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    Guards.launch(bloodGlucoseHomeActivity, new BloodGlucoseLoadJob(bloodGlucoseHomeActivity, from, null));
                    ActivityHomeBinding binding = bloodGlucoseHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    // The label uses the default locale for the month name; day 5 of March shows
                    // as "05 Mar".
                    binding.selectedDateText.setText(new SimpleDateFormat("dd MMM").format(from));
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
                    // Both the new day and the old day are passed to calendarView.o0.
                    binding.calendarView.o0(day.m);
                    // previousDate is null when nothing was selected before, so only the new day
                    // is passed then.
                    if (previousDate != null) {
                        binding = bloodGlucoseHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.calendarView.o0(previousDate);
                    }
                }
                return;
            }
            case 5: {
                BloodPressureHomeActivity bloodPressureHomeActivity = (BloodPressureHomeActivity) primary;
                BloodPressureViewHolder bloodPressureViewHolder = (BloodPressureViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", bloodPressureHomeActivity);
                Guards.checkNotNullParameter("this$1", bloodPressureViewHolder);
                fc.b_2 day = bloodPressureViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                if (!Guards.areEqual(bloodPressureHomeActivity.selectedDate, day.m)) {
                    // Same ordering as case 4: capture the old date, set the new one, then build
                    // the Date from it.
                    LocalDate previousDate = bloodPressureHomeActivity.selectedDate;
                    day = bloodPressureViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    bloodPressureHomeActivity.selectedDate = day.m;
                    // This is the start of the chosen day in the system zone, shared by the load
                    // job and the "dd MMM" label.
                    Date from = Date.from(bloodPressureHomeActivity.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    Guards.launch(bloodPressureHomeActivity, new BloodPressureLoadJob(bloodPressureHomeActivity, from, null));
                    ActivityHomeBinding binding = bloodPressureHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    binding.selectedDateText.setText(new SimpleDateFormat("dd MMM").format(from));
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
                    binding.calendarView.o0(day.m);
                    if (previousDate != null) {
                        binding = bloodPressureHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.calendarView.o0(previousDate);
                    }
                }
                return;
            }
            case 6: {
                HealthConnectHeartHomeActivity healthConnectHeartHomeActivity = (HealthConnectHeartHomeActivity) primary;
                HealthConnectHeartViewHolder healthConnectHeartViewHolder = (HealthConnectHeartViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", healthConnectHeartHomeActivity);
                Guards.checkNotNullParameter("this$1", healthConnectHeartViewHolder);
                fc.b_2 day = healthConnectHeartViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                if (!Guards.areEqual(healthConnectHeartHomeActivity.selectedDate, day.m)) {
                    // Same ordering as case 4: capture the old date, set the new one, then build
                    // the Date from it.
                    LocalDate previousDate = healthConnectHeartHomeActivity.selectedDate;
                    day = healthConnectHeartViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    healthConnectHeartHomeActivity.selectedDate = day.m;
                    Date from = Date.from(healthConnectHeartHomeActivity.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    Guards.launch(healthConnectHeartHomeActivity, new HealthConnectHeartRateLoadJob(healthConnectHeartHomeActivity, from, null));
                    ActivityHomeBinding binding = healthConnectHeartHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    binding.selectedDateText.setText(new SimpleDateFormat("dd MMM").format(from));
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
                    binding.calendarView.o0(day.m);
                    // The old day is skipped when no date was selected before.
                    if (previousDate != null) {
                        binding = healthConnectHeartHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.calendarView.o0(previousDate);
                    }
                }
                return;
            }
            default: {
                HeartRateHomeActivity heartRateHomeActivity = (HeartRateHomeActivity) primary;
                HeartRateViewHolder heartRateViewHolder = (HeartRateViewHolder) secondary;
                Guards.checkNotNullParameter("this$0", heartRateHomeActivity);
                Guards.checkNotNullParameter("this$1", heartRateViewHolder);
                fc.b_2 day = heartRateViewHolder.day;
                if (day == null) {
                    Guards.throwUninitialized("day");
                    throw null;
                }
                if (!Guards.areEqual(heartRateHomeActivity.selectedDate, day.m)) {
                    // Same ordering as case 4: capture the old date, set the new one, then build
                    // the Date from it.
                    LocalDate previousDate = heartRateHomeActivity.selectedDate;
                    day = heartRateViewHolder.day;
                    if (day == null) {
                        Guards.throwUninitialized("day");
                        throw null;
                    }
                    heartRateHomeActivity.selectedDate = day.m;
                    Date from = Date.from(heartRateHomeActivity.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    Guards.checkNotNullExpressionValue("from(...)", from);
                    Guards.launch(heartRateHomeActivity, new HeartRateLoadJob(heartRateHomeActivity, from, null));
                    ActivityHomeBinding binding = heartRateHomeActivity.binding;
                    if (binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    binding.selectedDateText.setText(new SimpleDateFormat("dd MMM").format(from));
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
                    binding.calendarView.o0(day.m);
                    // The old day is skipped when no date was selected before.
                    if (previousDate != null) {
                        binding = heartRateHomeActivity.binding;
                        if (binding == null) {
                            Guards.throwUninitialized("binding");
                            throw null;
                        }
                        binding.calendarView.o0(previousDate);
                    }
                }
                return;
            }
        }
    }
}
