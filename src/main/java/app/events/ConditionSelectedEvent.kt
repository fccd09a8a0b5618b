package app.events

/**
 * Posted on the EventBus when a condition and period are picked in the glucose history filter;
 * BloodGlucoseHistoryFragment reloads its readings with them.
 */
class ConditionSelectedEvent {
    @JvmField
    var selectedCondition: String = "All"

    @JvmField
    var selectedPeriod: Int = 0
}
