/*
 * Holds one month of calendar cells: the day size shared by its days, the list of days, and a
 * header that is assigned after construction.
 */
package app.calendar.view;

import app.analytics.Guards;

import calendarbinder.DaySize;

import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {
    public final DaySize daySize;
    public final List days;
    public MonthHeader header;

    public CalendarMonth(DaySize daySize, ArrayList days) {
        Guards.checkNotNullParameter("daySize", daySize);
        this.daySize = daySize;
        this.days = days;
    }
}
