/*
 * Turns the condition picked in the shared condition sheet into a single EventBus post for the
 * comparison screen.
 */
package filter;

import org.greenrobot.eventbus.EventBus;

import app.events.ConditionSelectedEvent;
import glucosefilter.ConditionFilterSheet;

/**
 * Condition filter of the glucose comparison (BloodGlucoseComparisionFragment): posts
 * ConditionSelectedEvent.
 */
public final class BloodGlucoseFilterDialog extends ConditionFilterSheet {
    @Override
    protected void post(String condition, int index) {
        ConditionSelectedEvent event = new ConditionSelectedEvent();
        event.selectedCondition = condition;
        // selectedPeriod carries the condition's index in activity_states, not a period; 0 is the
        // first condition.
        event.selectedPeriod = index;
        EventBus.getDefault().post(event);
    }
}
