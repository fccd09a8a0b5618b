package events

/**
 * Posted on the EventBus when a condition is picked in the glucose statistics filter;
 * BloodGlucoseStatsFragment reloads its chart for that condition over selectedDays days.
 */
class SelectionEvent {
    @JvmField
    var selectedCondition: String = "All"

    @JvmField
    var selectedDays: Int = 0
}
