/*
 * Posts work back to the calendar layout manager: when run, it calls the manager's h1 method. The
 * kind field chooses a branch, but each branch makes the same call.
 */
package app.calendar.view;

import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;

import app.analytics.Guards;

public final class LayoutRunnable implements Runnable {
    public final int kind;
    public final CalendarLayoutManager layoutManager;

    public LayoutRunnable(CalendarLayoutManager calendarLayoutManager, int kind) {
        this.kind = kind;
        this.layoutManager = calendarLayoutManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.layoutManager;
        // Kind 0 and every other value both check the manager is non-null and call h1, so kind
        // does not change what happens.
        switch (kind) {
            case 0:
                CalendarLayoutManager calendarLayoutManager = (CalendarLayoutManager) obj;
                Guards.checkNotNullParameter("this$0", calendarLayoutManager);
                calendarLayoutManager.h1();
                return;
            default:
                CalendarLayoutManager calendarLayoutManager2 = (CalendarLayoutManager) obj;
                Guards.checkNotNullParameter("this$0", calendarLayoutManager2);
                calendarLayoutManager2.h1();
                return;
        }
    }
}
