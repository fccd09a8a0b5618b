// Stand-in: the styleable of Material's calendar style (R.styleable.MaterialCalendar of the served Material).
package styleable;
public final class Styleables { public static final int[] CALENDAR_STYLE = com.google.android.material.R.styleable.MaterialCalendar; }
