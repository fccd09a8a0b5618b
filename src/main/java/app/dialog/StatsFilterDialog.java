package app.dialog;

import org.greenrobot.eventbus.EventBus;

import events.SelectionEvent;
import glucosefilter.ConditionFilterSheet;

/**
 * Condition filter of the glucose statistics (BloodGlucoseStatsFragment): posts SelectionEvent. The
 * screen charts selectedDays days for the condition; the filter keeps the seven-day window that
 * the screen's reset (WeekStatsReloader) also uses.
 */
public final class StatsFilterDialog extends ConditionFilterSheet {
    @Override
    protected void post(String condition, int index) {
        SelectionEvent event = new SelectionEvent();
        event.selectedCondition = condition;
        event.selectedDays = 7;
        EventBus.getDefault().post(event);
    }
}
