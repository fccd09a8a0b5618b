/*
 * Loads heart-rate records from the database for a fragment: the past seven days for the weekly
 * view and the whole selected day for the daily chart. It runs as a two-argument coroutine body,
 * and invoke builds a fresh copy tied to the same fragment and date and runs it. Results are
 * written straight into the fragment's heartRateItems, todayHeartRateItems, todayHeartRates and
 * lineChartLabels, for the fragment to read once the load ends.
 */
package app.heartrate2;

import app.analytics.ResultLists;

import app.data.HeartRateRecords;

import app.util2.DateFormatter;

import com.example.myhealthhub.ui.dashboard.HeartRateFragment;
import com.example.myhealthhub.ui.db.HeartRateItem;

import common.InsightsFactory;

import database.AppDatabaseProvider;

import format.DateFormats;

import function.Sender;

import resume.ResumeHandle;

import scope.CoroutineScopeOwner;

import suspend.SuspendBlock;

import unit.UnitValue;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class HeartRateLoader extends SuspendBlock implements Sender {
    public final HeartRateFragment fragment;
    /**
     * Any moment within the day to show; only its calendar day matters, since the hour, minute and
     * second are overwritten.
     */
    public final Date date;

    public HeartRateLoader(HeartRateFragment heartRateFragment, Date date, ResumeHandle resumeHandle) {
        super(2, resumeHandle);
        this.fragment = heartRateFragment;
        this.date = date;
    }

    /**
     * Returns a new loader with the same fragment and date but the given resume handle; the scope
     * argument is not used.
     */
    @Override
    public final ResumeHandle create(Object obj, ResumeHandle resumeHandle) {
        return new HeartRateLoader(this.fragment, this.date, resumeHandle);
    }

    /**
     * Each call builds a fresh loader and runs it at once with the unit value as its input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeartRateLoader) create((CoroutineScopeOwner) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InsightsFactory.checkResult(obj);
        HeartRateFragment heartRateFragment = this.fragment;
        HeartRateRecords heartRate_dao = AppDatabaseProvider.heartRateRecords(heartRateFragment.requireHostContext());
        Calendar c_Calendar = Calendar.getInstance();
        long now_timeInMillis = c_Calendar.getTime().getTime();

        // Last seven days
        c_Calendar.add(Calendar.DAY_OF_YEAR, -7);
        // Taken from the same clock moved back seven days, so if now is day 10 at 12:00 the window
        // starts on day 3 at 12:00; the range rolls with the clock and does not start at midnight.
        long week_Ago_timeInMillis = c_Calendar.getTime().getTime();

        // The raw query result is kept on the fragment before conversion; loadHeartRates runs only
        // when the converted list is non-null.
        List all_rates = ResultLists.toList(heartRateFragment.heartRateItems =
                heartRate_dao.between(new Long(week_Ago_timeInMillis), new Long(now_timeInMillis)));
        if (all_rates != null) {
            HeartRateFragment.loadHeartRates(heartRateFragment, all_rates);
        }

        // The whole selected day
        Calendar day_Calendar = Calendar.getInstance();
        // One Calendar is reused: hour 23 with minute and second 59 gives the end, then hour 0
        // with 0 and 0 gives the start. For a date at 14:30 these are 23:59:59 and 00:00:00 of
        // that same day.
        day_Calendar.setTime(this.date);
        day_Calendar.set(Calendar.HOUR_OF_DAY, 23);
        long endDate = DateFormats.millisWith(day_Calendar, Calendar.MINUTE, 59, Calendar.SECOND, 59);
        day_Calendar.set(Calendar.HOUR_OF_DAY, 0);
        long startDate = DateFormats.millisWith(day_Calendar, Calendar.MINUTE, 0, Calendar.SECOND, 0);
        List today_list = ResultLists.toList(heartRateFragment.todayHeartRateItems =
                heartRate_dao.between(new Long(startDate), new Long(endDate)));
        UnitValue result;
        if (today_list != null) {
            // Each item adds its rate and its formatted time at the same position, which keeps
            // todayHeartRates and lineChartLabels parallel for the line chart; items are added
            // after whatever the lists already hold.
            for (HeartRateItem heartRateItem : (List<HeartRateItem>) today_list) {
                heartRateFragment.todayHeartRates.add(Integer.valueOf(heartRateItem.getHeartRate()));
                heartRateFragment.lineChartLabels.add(DateFormatter.formatTime(heartRateItem.getTime(), heartRateFragment.requireHostContext()));
            }
            // Unit marks a finished load; a null list from the day query makes this return null
            // instead.
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
