// Stand-in for Material's package-private datepicker Month as the decompiled year-grid tap
// (app.heartrate2.PickerOptionClickListener) reaches it: m the month's first day, n its month.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class n_2 {
    public final Calendar m;
    public final int n;

    private n_2(Calendar firstDay) {
        this.m = firstDay;
        this.n = firstDay.get(Calendar.MONTH);
    }

    /** The month of year and month (Calendar's 0-based month), as UTC midnight of its first day. */
    public static n_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new n_2(calendar);
    }
}
