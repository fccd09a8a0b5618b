package app.bloodglucose

/**
 * Posted over EventBus by ConditionBottomSheet with the chosen measuring condition; the add and
 * edit screens read it as value or text.
 */
class DiastolicChangedEvent {
    @JvmField var value: String = ""

    val text: String get() = value
}
