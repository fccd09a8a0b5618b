package app.health.history;

import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.data.HeartRateRecords;
import database.AppDatabaseProvider;

/**
 * Loads heart rate readings from the last days days into the fragment's value list and label list.
 */
public final class HeartRateHistoryLoader extends od.i_2 implements ud.p_2 {
    public final HeartRateHistoryFragment fragment;
    public final int days;
    public final vd.p_2 resultRef;
    public HeartRateHistoryLoader(HeartRateHistoryFragment heartRateHistoryFragment, int i, vd.p_2 objectRef, md.e_2 continuation) {
        super(2, continuation);
        this.fragment = heartRateHistoryFragment;
        this.days = i;
        this.resultRef = objectRef;
    }
    /**
     * Copies fragment, days and resultRef into a fresh instance bound to the new continuation.
     */
    @Override
    public final md.e_2 a(Object obj, md.e_2 continuation) {
        return new HeartRateHistoryLoader(this.fragment, this.days, this.resultRef, continuation);
    }
    @Override
    public final Object j(Object obj, Object obj2) {
        return ((HeartRateHistoryLoader) a((ee.x_2) obj, (md.e_2) obj2)).p(jd.h_2.a);
    }
    @Override
    public final Object p(Object obj) {
        re.a_2.U(obj);
        HeartRateHistoryFragment heartRateHistoryFragment = this.fragment;
        HeartRateRecords heartRateRecordDao = AppDatabaseProvider.heartRateRecords(heartRateHistoryFragment.P());
        Calendar calendar = Calendar.getInstance();
        long time2 = calendar.getTime().getTime();
        // Field 6 is DAY_OF_YEAR. With days set to 7, the window runs from the same clock time
        // seven days ago up to now.
        calendar.add(6, -this.days);
        long time4 = calendar.getTime().getTime();
        // A latestBpm of 0 reads readings of every state. Otherwise only readings matching
        // selectedState are read, and a null selectedState stops the load with an exception.
        if (heartRateHistoryFragment.latestBpm == 0) {
            heartRateHistoryFragment.historyItems = heartRateRecordDao.findBetween(new Long(time4), new Long(time2));
        } else {
            String str = heartRateHistoryFragment.selectedState;
            if (str == null) {
                i7.w0_2.Q("selectedState");
                throw null;
            }
            heartRateHistoryFragment.historyItems = heartRateRecordDao.findByStateBetween(str, new Long(time4), new Long(time2));
        }
        List list = i7.b1_2.b(heartRateHistoryFragment.historyItems);
        jd.h_2 nVar = null;
        if (list != null) {
            Object obj2 = this.resultRef.m;
            i7.w0_2.j(obj2);
            ArrayList arrayList = (ArrayList) obj2;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                HeartRateItem heartRateItem = (HeartRateItem) it.next();
                // Each reading adds exactly one value and one label, so heartRateValues and
                // dayLabels stay the same length. Neither list is cleared here.
                heartRateHistoryFragment.heartRateValues.add(Integer.valueOf(heartRateItem.getHeartRate()));
                String format = new SimpleDateFormat("dd.MM").format(heartRateItem.getTime());
                ArrayList arrayList2 = heartRateHistoryFragment.dayLabels;
                // A day already labelled gets an empty label
                if (arrayList2.contains(format)) {
                    arrayList2.add("");
                } else {
                    arrayList2.add(format);
                }
            }
            nVar = jd.h_2.a;
        }
        // Returns null when the record list is null, and nothing is added.
        return nVar;
    }
}
