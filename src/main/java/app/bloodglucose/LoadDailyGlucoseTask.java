/*
 * Loads the readings of the calendar day that contains date and appends them to the fragment's
 * week lists. invokeSuspend builds the day's start and end times from one Calendar and queries the
 * DAO between them. It converts each reading to the preferred glucose unit and fills weekItems,
 * weekValues and weekChartLabels in the same order, so index i in each refers to the same reading.
 */
package app.bloodglucose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import app.analytics.Guards;
import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;
import format.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class LoadDailyGlucoseTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BloodGlucoseFragment fragment;

    public final Date date;

    /** The form BloodGlucoseFragment launches: a fresh task with no completion yet. */
    public LoadDailyGlucoseTask(BloodGlucoseFragment fragment, Date date) {
        this(fragment, date, null);
    }

    public LoadDailyGlucoseTask(BloodGlucoseFragment fragment, Date date, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadDailyGlucoseTask(this.fragment, this.date, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDailyGlucoseTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        InsightsFactory.checkFailure(result);
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getDatabase(this.fragment.requireContext());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.date);
        // Field 11 is HOUR_OF_DAY. The end time is taken first, and the start reuses the same
        // Calendar, so the start call passes minute and second (12 and 13) again as 0 rather than
        // relying on the 59s passed just before.
        calendar.set(11, 23);
        long endTime = DateFormats.toMillis(calendar, 12, 59, 13, 59);
        calendar.set(11, 0);
        long startTime = DateFormats.toMillis(calendar, 12, 0, 13, 0);
        ArrayList<BloodGlucoseItem> weekHistory = bloodGlucoseDao.getItemsBetween(new Long(startTime), new Long(endTime));
        List list = TypeIntrinsics.asMutableList(weekHistory);
        if (list != null) {
            // weekValues is cleared and weekItems replaced, but weekChartLabels is only appended
            // to here, so labels from an earlier call stay unless the caller clears them.
            this.fragment.weekValues.clear();
            this.fragment.weekItems = new ArrayList();
            // Conversion below keys only on equality: any reading whose unit differs from this
            // preference is treated as the other unit. With "mg/dl" preferred, 5.5 mmol/l becomes
            // 5.5 × 18.0182 ≈ 99.1; otherwise 100 mg/dl becomes about 5.55. The item is changed in
            // memory, not saved.
            String bgUnit = InsightsFactory.getString("bg_unit", "mg/dl");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BloodGlucoseItem item = (BloodGlucoseItem) it.next();
                if (bgUnit.equals(item.getUnit())) {
                    Guards.checkNotNull(this.fragment.weekItems);
                    this.fragment.weekItems.add(item);
                } else {
                    // Convert between mmol/l and mg/dl to match the preferred unit
                    if (bgUnit.equals("mg/dl")) {
                        item.setValue((float) (item.getValue() * 18.0182));
                    } else {
                        item.setValue((float) (item.getValue() / 18.0182));
                    }
                    Guards.checkNotNull(this.fragment.weekItems);
                    this.fragment.weekItems.add(item);
                }
                this.fragment.weekValues.add(Float.valueOf(item.getValue()));
                List List = this.fragment.weekChartLabels;
                // Only the first reading per dd.MM string gets a label and later ones get "", so
                // three readings from one day are labelled with that date, "", "".
                String HMdate = new SimpleDateFormat("dd.MM").format(item.getTime());
                if (List.contains(HMdate)) {
                    this.fragment.weekChartLabels.add("");
                } else {
                    this.fragment.weekChartLabels.add(HMdate);
                }
            }
            return Unit.INSTANCE;
        }
        // null is returned only when the DAO hands back null; then no list is touched.
        return null;
    }
}
