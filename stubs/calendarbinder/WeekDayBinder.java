// Stand-in: the calendar library's WeekDayBinder (a DayBinder of week-mode days).
package calendarbinder;
public interface WeekDayBinder extends DayBinder {}
