// Stand-in: the calendar library's DaySize (how a day cell is sized), as its copied internals in app.calendar.view name it.
package calendarbinder;
public enum DaySize {}
