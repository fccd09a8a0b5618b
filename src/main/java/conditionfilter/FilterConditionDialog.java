package conditionfilter;

import org.greenrobot.eventbus.EventBus;

import app.events.ConditionEvent;
import glucosefilter.ConditionFilterSheet;

/**
 * Condition filter of the glucose timeline (GlucoseTimelineFragment): posts ConditionEvent with the
 * picked condition and source 1, so the timeline shows that condition's readings alone (source 0,
 * which its reset sets, reads every reading).
 */
public final class FilterConditionDialog extends ConditionFilterSheet {
    @Override
    protected void post(String condition, int index) {
        ConditionEvent event = new ConditionEvent();
        event.selectedCondition = condition;
        event.source = 1;
        EventBus.getDefault().post(event);
    }
}
