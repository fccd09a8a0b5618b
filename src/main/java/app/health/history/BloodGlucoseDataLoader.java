package app.health.history;

import android.widget.TextView;

import app.data.BloodGlucoseDao;
import com.example.myhealthhub.ui.db.BloodGlucoseItem;
import com.example.myhealthhub.ui.notifications.BloodGlucoseComparisionFragment;
import database.AppDatabaseProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Coroutine body for the comparison chart. It builds dd.MM labels and glucose values for the last
 * totalDays days (current) and for the totalDays days before them (previous).
 */
public final class BloodGlucoseDataLoader extends od.i_2 implements ud.p_2 {
    public final BloodGlucoseComparisionFragment fragment;
    public final int totalDays;
    public final vd.p_2 currentItemsRef;
    public final String state;
    public final vd.p_2 previousItemsRef;

    public BloodGlucoseDataLoader(BloodGlucoseComparisionFragment fragment, int i, vd.p_2 objectRef, String str, vd.p_2 objectRef2, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.totalDays = i;
        this.currentItemsRef = objectRef;
        this.state = str;
        this.previousItemsRef = objectRef2;
    }

    @Override
    public final md.e_2 a(Object obj, md.e_2 continuation) {
        return new BloodGlucoseDataLoader(this.fragment, this.totalDays, this.currentItemsRef, this.state, this.previousItemsRef, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((BloodGlucoseDataLoader) a((ee.x_2) obj, (md.e_2) obj2)).p(jd.h_2.a);
    }

    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        int defaultIndex = BloodGlucoseComparisionFragment.DEFAULT_INDEX;
        this.fragment.getClass();
        Calendar calendar4 = Calendar.getInstance();
        // Today is added first, then one label for each earlier day. With totalDays 7 the list
        // holds today plus six earlier days, 7 labels. With totalDays 1 or less the loop is
        // skipped and only today is added.
        this.fragment.currentDates.add(new SimpleDateFormat("dd.MM").format(calendar4.getTime()));
        int days = this.totalDays;
        int lastOffset = days - 1;
        int previousIndex = 1;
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
        kd.m_2.t0(this.fragment.currentDates);
        System.out.println("arraylist_current " + this.fragment.currentDates);
        BloodGlucoseComparisionFragment bloodGlucoseComparisionFragment = this.fragment;
        ArrayList arrayList2 = bloodGlucoseComparisionFragment.currentDates;
        i7.w0_2.m("<set-?>", arrayList2);
        bloodGlucoseComparisionFragment.currentDates = arrayList2;
        Calendar calendar5 = Calendar.getInstance();
        // The previous labels start totalDays back, the day before the oldest current label. With
        // totalDays 7, current covers today to 6 days ago and previous covers 7 to 13 days ago.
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
        kd.m_2.t0(this.fragment.previousDates);
        System.out.println("arraylist_previous " + this.fragment.previousDates);
        BloodGlucoseComparisionFragment bloodGlucoseComparisionFragment2 = this.fragment;
        ArrayList arrayList3 = bloodGlucoseComparisionFragment2.previousDates;
        i7.w0_2.m("<set-?>", arrayList3);
        bloodGlucoseComparisionFragment2.previousDates = arrayList3;
        BloodGlucoseDao bloodGlucoseDao = AppDatabaseProvider.getBloodGlucoseDao(this.fragment.P());
        Calendar calendar = Calendar.getInstance();
        // The current range ends at this moment, not at the end of the day.
        long time = calendar.getTime().getTime();
        String currentTime = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        // startOffset is -(totalDays - 1); for 7 days it moves back 6 days to the first day of the
        // current range.
        int startOffset = -lastOffset;
        calendar.add(6, startOffset);
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; zeroing them starts the range
        // at local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        long currentStartTime = calendar.getTime().getTime();
        String currentStartStr = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        ((TextView) this.fragment.getBinding().firstView).setText(currentStartStr + " - " + currentTime);
        // selectedIndex 0 loads every reading; any other index filters by state.
        int selectedIndex = this.fragment.selectedIndex;
        if (selectedIndex == 0) {
            this.currentItemsRef.m = bloodGlucoseDao.getItemsBetween(new Long(currentStartTime), new Long(time));
        } else {
            this.currentItemsRef.m = bloodGlucoseDao.getItemsByStateAndTime(this.state, new Long(currentStartTime), new Long(time));
        }
        List currentItems = i7.b1_2.b(this.currentItemsRef.m);
        if (currentItems != null) {
            String currentUnit = re.a_2.v("bg_unit", "mg/dl");
            // Values are added date by date, so each list follows the order of currentDates. A day
            // without readings adds nothing, and a day with several readings adds several values,
            // so values need not line up one to one with dates.
            for (String format : (ArrayList<String>) this.fragment.currentDates) {
                for (BloodGlucoseItem item : (List<BloodGlucoseItem>) currentItems) {
                    if (format.equals(new SimpleDateFormat("dd.MM").format(item.getTime()))
                            && format.equals(new SimpleDateFormat("dd.MM").format(item.getTime()))) {
                        // Convert the reading into the preferred unit
                        if (currentUnit.equals(item.getUnit())) {
                            this.fragment.currentValues.add(new Float(item.getValue()));
                        } else if (currentUnit.equals("mg/dl")) {
                            // When the stored unit differs, convert to mg/dl by multiplying by
                            // 18.0182, otherwise divide. For example, 5.5 gives about 99.1 mg/dl.
                            this.fragment.currentValues.add(new Float((float) (item.getValue() * 18.0182d)));
                        } else {
                            this.fragment.currentValues.add(new Float((float) (item.getValue() / 18.0182d)));
                        }
                    }
                }
            }
        }
        // The previous range ends at 23:59:59 on the day before the current start.
        calendar.add(6, -1);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        long prevEndTime = calendar.getTime().getTime();
        String previousEndStr = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        // The previous start moves back by the same span to midnight. With 7 days that is 13 days
        // ago, matching previousDates.
        calendar.add(6, startOffset);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        long prevStartTime = calendar.getTime().getTime();
        String previousStartStr = new SimpleDateFormat("dd MMM").format(calendar.getTime());
        ((TextView) this.fragment.getBinding().secondView).setText(previousStartStr + " - " + previousEndStr);
        // Here the filter is chosen by the state text: "All" loads every reading in the range.
        if (this.state.equals("All")) {
            this.previousItemsRef.m = bloodGlucoseDao.getItemsBetween(new Long(prevStartTime), new Long(prevEndTime));
        } else {
            this.previousItemsRef.m = bloodGlucoseDao.getItemsByStateAndTime(this.state, new Long(prevStartTime), new Long(prevEndTime));
        }
        List previousItems = i7.b1_2.b(this.previousItemsRef.m);
        jd.h_2 result;
        if (previousItems != null) {
            String currentUnit2 = re.a_2.v("bg_unit", "mg/dl");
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
            result = jd.h_2.a;
        } else {
            // A null previous list returns null instead of the unit result; current values are
            // already filled by then.
            result = null;
        }
        return result;
    }
}
