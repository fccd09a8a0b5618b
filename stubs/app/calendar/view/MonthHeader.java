// Stand-in (issue #15): the header part of the calendar library's month holder, as CalendarMonth holds it.
package app.calendar.view;
public class MonthHeader {}
