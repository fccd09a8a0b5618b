package conditionfilter;

import org.greenrobot.eventbus.EventBus;

import app.events.ConditionEvent;
import glucosefilter.ConditionFilterSheet;

/**
 * Condition filter of the glucose timeline (GlucoseTimelineFragment): posts ConditionEvent, whose
 * source is the picked index.
 */
public final class FilterConditionDialog extends ConditionFilterSheet {
    @Override
    protected void post(String condition, int index) {
        ConditionEvent event = new ConditionEvent();
        event.selectedCondition = condition;
        event.source = index;
        EventBus.getDefault().post(event);
    }
}
