/*
 * Coroutine body that loads the glucose readings of the last `days` days into the owner fragment.
 * It converts each reading to the preferred unit, then appends one chart value and one date label
 * per reading. The raw query list is also written into the shared sink, so the launcher can read
 * it. invoke makes a fresh copy through create and runs invokeSuspend once; the body has no
 * suspension point.
 */
package app.health.history;

import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment;
import app.database.AppDatabaseProvider;
import app.insights.InsightsFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class BloodGlucoseDataLoader2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final BloodGlucoseHistoryFragment owner;
    public final int days;
    /**
     * Holder shared with the caller. It receives the list the DAO returned, so the result is
     * visible outside the coroutine.
     */
    public final Ref.ObjectRef sink;
    /**
     * State value passed to the state-filtered query. It is used only when the fragment's
     * selectedPeriod is not 0.
     */
    public final String stateKey;

    public BloodGlucoseDataLoader2(BloodGlucoseHistoryFragment bloodGlucoseHistoryFragment, int days, Ref.ObjectRef sink, String str, Continuation<Object> completion) {
        super(2, completion);
        this.owner = bloodGlucoseHistoryFragment;
        this.days = days;
        this.sink = sink;
        this.stateKey = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        int days = this.days;
        Ref.ObjectRef sink = this.sink;
        // Binds the captured values to a new instance that resumes into completion, so each launch
        // runs its own copy.
        return (Continuation) new BloodGlucoseDataLoader2(owner, days, sink, stateKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        BloodGlucoseDataLoader2 bloodGlucoseDataLoader2 = (BloodGlucoseDataLoader2) (Continuation) create(obj, obj2);
        Unit done = Unit.INSTANCE;
        // Unit is passed as the resume value because there is nothing to resume from; the whole
        // body runs in this call.
        return bloodGlucoseDataLoader2.invokeSuspend(done);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        BloodGlucoseHistoryFragment bloodGlucoseHistoryFragment = owner;
        BloodGlucoseDao dao = AppDatabaseProvider.glucoseDao(bloodGlucoseHistoryFragment.requireActivity());
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTime().getTime();
        // Field 6 is Calendar.DAY_OF_YEAR, so the window starts at the same clock time `days` days
        // back. For example, days 7 at 14:30 on a Friday starts at 14:30 the previous Friday.
        calendar.add(6, -this.days);
        long time2 = calendar.getTime().getTime();
        // Period 0 means no state filter, so every reading in the window is returned. Any other
        // period keeps only readings matching stateKey.
        if (bloodGlucoseHistoryFragment.selectedPeriod == 0) {
            this.sink.element = dao.getItemsBetween(new Long(time2), new Long(time));
        } else {
            this.sink.element = dao.getItemsByStateAndTime(this.stateKey, new Long(time2), new Long(time));
        }
        // A null list skips all processing, and the method then returns null instead of Unit.
        List items = TypeIntrinsics.asMutableList(this.sink.element);
        if (items != null) {
            // The preferred unit comes from stored settings and defaults to mg/dl. Readings
            // already stored in that unit are added unchanged.
            String unit = InsightsFactory.readString("bg_unit", "mg/dl");
            // glucoseItems gets a fresh list on every run. glucoseValues and dateLabels are only
            // appended to here, so earlier entries stay in them.
            bloodGlucoseHistoryFragment.glucoseItems = new ArrayList();
            for (BloodGlucoseItem bloodGlucoseItem : (List<BloodGlucoseItem>) items) {
                if (unit.equals(bloodGlucoseItem.getUnit())) {
                    bloodGlucoseHistoryFragment.glucoseItems.add(bloodGlucoseItem);
                } else {
                    // 18.0182 converts between mmol/L and mg/dL.
                    if (unit.equals("mg/dl")) {
                        // setValue changes the reading object itself, so the list in sink holds
                        // the converted value too. For example, 5.5 mmol/L becomes 5.5 × 18.0182 ≈
                        // 99.1 when the preference is mg/dl. Any other preference divides instead,
                        // so 99.1 becomes about 5.5.
                        bloodGlucoseItem.setValue((float) (bloodGlucoseItem.getValue() * 18.0182d));
                    } else {
                        bloodGlucoseItem.setValue((float) (bloodGlucoseItem.getValue() / 18.0182d));
                    }
                    bloodGlucoseHistoryFragment.glucoseItems.add(bloodGlucoseItem);
                }
                bloodGlucoseHistoryFragment.glucoseValues.add(Float.valueOf(bloodGlucoseItem.getValue()));
                String format = new SimpleDateFormat("dd.MM").format(bloodGlucoseItem.getTime());
                ArrayList arrayList = bloodGlucoseHistoryFragment.dateLabels;
                // Only the first reading of a given day gets its dd.MM label; later ones that day
                // get an empty string. Each point keeps a label, but each date shows once. For
                // example, readings on 03.05, 03.05 and 04.05 give "03.05", "" and "04.05".
                if (arrayList.contains(format)) {
                    arrayList.add("");
                } else {
                    arrayList.add(format);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when the query returned null.
        return null;
    }
}
