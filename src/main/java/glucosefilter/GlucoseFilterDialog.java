/*
 * Sends the shared condition sheet's pick to the history screen as a single EventBus post.
 */
package glucosefilter;

import org.greenrobot.eventbus.EventBus;

import app.events.ConditionSelectedEvent;

/**
 * Condition filter of the glucose history (BloodGlucoseHistoryFragment): posts ConditionSelectedEvent.
 */
public final class GlucoseFilterDialog extends ConditionFilterSheet {
    @Override
    protected void post(String condition, int index) {
        ConditionSelectedEvent event = new ConditionSelectedEvent();
        event.selectedCondition = condition;
        // Stores the condition's list index in selectedPeriod; the sheet's default pick gives 0.
        event.selectedPeriod = index;
        EventBus.getDefault().post(event);
    }
}
