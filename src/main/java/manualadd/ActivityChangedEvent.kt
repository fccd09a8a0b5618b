package manualadd

/**
 * Posted over EventBus when a state/activity is chosen in a sheet (GlucoseEntryDialog, the heart
 * rate filter sheets). The sheets set label (and the filter sheets the chosen row in count); the
 * screens read the chosen text under the names below.
 */
class ActivityChangedEvent {
    @JvmField var label: String = ""
    @JvmField var count: Int = 0

    val text: String get() = label
    val value: String get() = label
    val state: String get() = label
    val `val`: String get() = label
    val bpm: Int get() = count
}
