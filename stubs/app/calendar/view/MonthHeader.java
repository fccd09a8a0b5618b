// Stand-in: the header part of the calendar library's month holder, as CalendarMonth holds it.
package app.calendar.view;
public class MonthHeader {}
