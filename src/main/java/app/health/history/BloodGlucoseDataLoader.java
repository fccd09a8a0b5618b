/*
 * Fills a two-period blood-glucose comparison for BloodGlucoseComparisionFragment. From totalDays
 * it builds day labels for a current window ending today and an equal previous window just before
 * it. It queries BloodGlucoseDao for each window's readings and keeps the raw lists in the two
 * ObjectRefs. Each reading whose day matches a label is converted to the "bg_unit" preference and
 * appended to currentValues or previousValues, and the range texts go into firstView and
 * secondView. invoke runs the body directly; the result is Unit, or null when the previous-window
 * query gave null.
 */
package app.health.history;

import kotlin.ResultKt;
import app.insights.InsightsFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Guards;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref;

import android.widget.TextView;

import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.notifications.BloodGlucoseComparisionFragment;
import app.database.AppDatabaseProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class BloodGlucoseDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final BloodGlucoseComparisionFragment fragment;
    /**
     * Window length in days; both windows use it.
     */
    public final int totalDays;
    /**
     * Shared with the launcher, and create passes the same refs to each copy, so the current
     * window's item list written here is visible outside.
     */
    public final Ref.ObjectRef currentItemsRef;
    public final String state;
    /**
     * Receives the previous window's item list in the same way.
     */
    public final Ref.ObjectRef previousItemsRef;

    public BloodGlucoseDataLoader(BloodGlucoseComparisionFragment fragment, int i, Ref.ObjectRef objectRef, String str, Ref.ObjectRef objectRef2, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.totalDays = i;
        this.currentItemsRef = objectRef;
        this.state = str;
        this.previousItemsRef = objectRef2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new BloodGlucoseDataLoader(this.fragment, this.totalDays, this.currentItemsRef, this.state, this.previousItemsRef, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<Object> obj2) {
        return ((BloodGlucoseDataLoader) (Continuation) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any list is touched.
        ResultKt.throwOnFailure(obj);
        int defaultIndex = BloodGlucoseComparisionFragment.DEFAULT_INDEX;
        this.fragment.getClass();
        // Labels are built from today backwards and then reversed to oldest first: totalDays 7
        // gives today and six earlier days, reversed to today-6 … today.
        Calendar calendar4 = Calendar.getInstance();
        this.fragment.currentDates.add(new SimpleDateFormat("dd.MM").format(calendar4.getTime()));
        int days = this.totalDays;
        int lastOffset = days - 1;
        int previousIndex = 1;
        // One label is always added above; this loop adds more only when totalDays is at least 2.
        if (1 <= lastOffset) {
            int currentIndex = 1;
            while (true) {
                calendar4.add(6, -1);
                this.fragment.currentDates.add(new SimpleDateFormat("dd.MM").format(calendar4.getTime()));
                if (currentIndex == lastOffset) {
                    break;
                }
                currentIndex++;
            }
        }
        CollectionsKt.reverse(this.fragment.currentDates);
        System.out.println("arraylist_current " + this.fragment.currentDates);
        BloodGlucoseComparisionFragment bloodGlucoseComparisionFragment = this.fragment;
        ArrayList arrayList2 = bloodGlucoseComparisionFragment.currentDates;
        Guards.checkParameter("<set-?>", arrayList2);
        bloodGlucoseComparisionFragment.currentDates = arrayList2;
        Calendar calendar5 = Calendar.getInstance();
        // The previous window ends totalDays before today: totalDays 7 yields labels today-13 …
        // today-7 after the reverse.
        calendar5.add(6, -days);
        this.fragment.previousDates.add(new SimpleDateFormat("dd.MM").format(calendar5.getTime()));
        if (1 <= lastOffset) {
            while (true) {
                calendar5.add(6, -1);
                this.fragment.previousDates.add(new SimpleDateFormat("dd.MM").format(calendar5.getTime()));
                if (previousIndex == lastOffset) {
                    break;
                }
                previousIndex++;
            }
        }
        CollectionsKt.reverse(this.fragment.previousDates);
        System.out.println("arraylist_previous " + this.fragment.previousDates);
        BloodGlucoseComparisionFragment bloodGlucoseComparisionFragment2 = this.fragment;
        ArrayList arrayList3 = bloodGlucoseComparisionFragment2.previousDates;
        Guards.checkParameter("<set-?>", arrayList3);
        bloodGlucoseComparisionFragment2.previousDates = arrayList3;
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getBloodGlucoseDao(this.fragment.requireContext());
        // The current window runs from the start of day today-(totalDays-1) up to the present
        // moment.
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTime().getTime();
        String currentTime = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        int startOffset = -lastOffset;
        calendar.add(6, startOffset);
        // Calendar fields 11, 12 and 13 are hour of day, minute and second, so these three calls
        // move the calendar to midnight of the start day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        long currentStartTime = calendar.getTime().getTime();
        String currentStartStr = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        ((TextView) this.fragment.getBinding().firstView).setText(currentStartStr + " - " + currentTime);
        int selectedIndex = this.fragment.selectedIndex;
        // selectedIndex 0 takes every reading in range; any other index filters by state.
        if (selectedIndex == 0) {
            this.currentItemsRef.element = bloodGlucoseDao.getItemsBetween(new Long(currentStartTime), new Long(time));
        } else {
            this.currentItemsRef.element = bloodGlucoseDao.getItemsByStateAndTime(this.state, new Long(currentStartTime), new Long(time));
        }
        // A null list skips the current values, but the previous window is still processed.
        List currentItems = TypeIntrinsics.asMutableList(this.currentItemsRef.element);
        if (currentItems != null) {
            // Preferred unit, with "mg/dl" as the default.
            String currentUnit = InsightsFactory.getString("bg_unit", "mg/dl");
            // Labels drive the outer loop, so values are appended in label order. A day with no
            // reading adds nothing and a day with several adds several, so currentValues need not
            // match currentDates in length. Matching compares day and month only, and the query
            // range limits which items are compared.
            for (String format : (ArrayList<String>) this.fragment.currentDates) {
                for (BloodGlucoseItem item : (List<BloodGlucoseItem>) currentItems) {
                    if (format.equals(new SimpleDateFormat("dd.MM").format(item.getTime()))
                            && format.equals(new SimpleDateFormat("dd.MM").format(item.getTime()))) {
                        // Convert the reading into the preferred unit
                        if (currentUnit.equals(item.getUnit())) {
                            // The same unit copies the value; otherwise 18.0182 scales it. A
                            // reading of 5.5 in another unit with "mg/dl" preferred becomes 5.5 ×
                            // 18.0182 ≈ 99.1, and the opposite direction divides.
                            this.fragment.currentValues.add(new Float(item.getValue()));
                        } else if (currentUnit.equals("mg/dl")) {
                            this.fragment.currentValues.add(new Float((float) (item.getValue() * 18.0182d)));
                        } else {
                            this.fragment.currentValues.add(new Float((float) (item.getValue() / 18.0182d)));
                        }
                    }
                }
            }
        }
        // The previous window ends just before the current one. From the current start at 00:00:00
        // this steps back a day and sets 23:59:59, then moves back totalDays-1 more days to
        // midnight. totalDays 7 gives today-13 00:00:00 to today-7 23:59:59.
        calendar.add(6, -1);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        long prevEndTime = calendar.getTime().getTime();
        String previousEndStr = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        calendar.add(6, startOffset);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        long prevStartTime = calendar.getTime().getTime();
        String previousStartStr = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        ((TextView) this.fragment.getBinding().secondView).setText(previousStartStr + " - " + previousEndStr);
        // Unlike the current window, this choice is made by comparing state with "All".
        if (this.state.equals("All")) {
            this.previousItemsRef.element = bloodGlucoseDao.getItemsBetween(new Long(prevStartTime), new Long(prevEndTime));
        } else {
            this.previousItemsRef.element = bloodGlucoseDao.getItemsByStateAndTime(this.state, new Long(prevStartTime), new Long(prevEndTime));
        }
        List previousItems = TypeIntrinsics.asMutableList(this.previousItemsRef.element);
        Unit result;
        if (previousItems != null) {
            String currentUnit2 = InsightsFactory.getString("bg_unit", "mg/dl");
            // Values are appended to whatever lists the fragment holds, so they accumulate across
            // runs unless those lists are replaced first.
            for (String format2 : (ArrayList<String>) this.fragment.previousDates) {
                for (BloodGlucoseItem item : (List<BloodGlucoseItem>) previousItems) {
                    if (format2.equals(new SimpleDateFormat("dd.MM").format(item.getTime()))) {
                        if (currentUnit2.equals(item.getUnit())) {
                            this.fragment.previousValues.add(new Float(item.getValue()));
                        } else if (currentUnit2.equals("mg/dl")) {
                            this.fragment.previousValues.add(new Float((float) (item.getValue() * 18.0182d)));
                        } else {
                            this.fragment.previousValues.add(new Float((float) (item.getValue() / 18.0182d)));
                        }
                    }
                }
            }
            result = Unit.INSTANCE;
        } else {
            // A null result signals that the previous-window query returned null.
            result = null;
        }
        return result;
    }
}
