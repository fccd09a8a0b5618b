package app.health.history;

import app.analytics.ListCasts;
import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment;
import continuation.Resumable;
import db.AppDatabaseProvider;
import frames.ResumableBlock;
import functions.BinaryFunction;
import insights.InsightsFactory;
import refs.ValueRef;
import units.Done;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Loads glucose readings for the last `days` days, converts them to the preferred unit and appends
 * them to the fragment's lists. There is no suspension point, so it finishes in one step.
 */
public final class BloodGlucoseDataLoader2 extends ResumableBlock implements BinaryFunction {
    public final BloodGlucoseHistoryFragment owner;
    public final int days;
    public final ValueRef sink;
    public final String stateKey;

    public BloodGlucoseDataLoader2(BloodGlucoseHistoryFragment bloodGlucoseHistoryFragment, int days, ValueRef sink, String str, Resumable completion) {
        super(2, completion);
        this.owner = bloodGlucoseHistoryFragment;
        this.days = days;
        this.sink = sink;
        this.stateKey = str;
    }

    /**
     * Each invocation gets a fresh instance with the same fields. obj is not used.
     */
    @Override
    public final Resumable create(Object obj, Resumable completion) {
        int days = this.days;
        ValueRef sink = this.sink;
        return new BloodGlucoseDataLoader2(owner, days, sink, stateKey, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodGlucoseDataLoader2 bloodGlucoseDataLoader2 = (BloodGlucoseDataLoader2) create(obj, (Resumable) obj2);
        Done done = Done.INSTANCE;
        return bloodGlucoseDataLoader2.runStep(done);
    }

    @Override
    public final Object runStep(Object obj) {
        InsightsFactory.checkResult(obj);
        BloodGlucoseHistoryFragment bloodGlucoseHistoryFragment = owner;
        BloodGlucoseDao dao = AppDatabaseProvider.glucoseDao(bloodGlucoseHistoryFragment.requireActivity());
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTime().getTime();
        // Field 6 is Calendar.DAY_OF_YEAR. The window runs from `days` days ago up to now, so days
        // = 7 covers the last seven 24-hour days.
        calendar.add(6, -this.days);
        long time2 = calendar.getTime().getTime();
        // selectedPeriod 0 means no state filter. Any other value filters by stateKey.
        if (bloodGlucoseHistoryFragment.selectedPeriod == 0) {
            this.sink.value = dao.getItemsBetween(new Long(time2), new Long(time));
        } else {
            this.sink.value = dao.getItemsByStateAndTime(this.stateKey, new Long(time2), new Long(time));
        }
        List items = ListCasts.asListOrNull(this.sink.value);
        // If the result is not a list, the method returns null and leaves the fragment's lists
        // untouched.
        if (items != null) {
            String unit = InsightsFactory.readString("bg_unit", "mg/dl");
            // glucoseItems is replaced on each run, but glucoseValues and dateLabels are only
            // appended to. Clearing them is up to the caller.
            bloodGlucoseHistoryFragment.glucoseItems = new ArrayList();
            for (BloodGlucoseItem bloodGlucoseItem : (List<BloodGlucoseItem>) items) {
                // The unit comparison is case-sensitive. Readings in another unit are converted in
                // place on the DAO's objects.
                if (unit.equals(bloodGlucoseItem.getUnit())) {
                    bloodGlucoseHistoryFragment.glucoseItems.add(bloodGlucoseItem);
                } else {
                    // 18.0182 converts between mmol/L and mg/dL.
                    if (unit.equals("mg/dl")) {
                        // For example, 5.5 mmol/L becomes about 99.1 mg/dl. Any preferred unit
                        // other than "mg/dl" takes the division branch, so 180 becomes about 9.99.
                        bloodGlucoseItem.setValue((float) (bloodGlucoseItem.getValue() * 18.0182d));
                    } else {
                        bloodGlucoseItem.setValue((float) (bloodGlucoseItem.getValue() / 18.0182d));
                    }
                    bloodGlucoseHistoryFragment.glucoseItems.add(bloodGlucoseItem);
                }
                bloodGlucoseHistoryFragment.glucoseValues.add(Float.valueOf(bloodGlucoseItem.getValue()));
                // A repeated "dd.MM" day adds "" instead, so only the first reading of a day gets
                // a label. dateLabels stays the same length as glucoseValues.
                String format = new SimpleDateFormat("dd.MM").format(bloodGlucoseItem.getTime());
                ArrayList arrayList = bloodGlucoseHistoryFragment.dateLabels;
                if (arrayList.contains(format)) {
                    arrayList.add("");
                } else {
                    arrayList.add(format);
                }
            }
            return Done.INSTANCE;
        }
        return null;
    }
}
