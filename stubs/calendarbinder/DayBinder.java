// Stand-in: the calendar library's Binder (binds a day to its cell), as app.calendar.view names it.
package calendarbinder;
public interface DayBinder {}
