package app.events

/**
 * Posted on the EventBus when a condition is picked in the glucose timeline filter;
 * GlucoseTimelineFragment rebuilds its weeks. source 0 reads every reading, any other value
 * filters by selectedCondition.
 */
class ConditionEvent {
    @JvmField
    var selectedCondition: String = "All"

    @JvmField
    var source: Int = 0
}
