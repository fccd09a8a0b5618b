package app.health.history

/**
 * Extension function on [HeartRateTimelineFragment].
 * Loads timeline data for the currently selected state.
 */
suspend fun HeartRateTimelineFragment.loadSelectedState() {
    // selectedState is read at call time, so a later change needs another call.
    loadTimelineData(this, selectedState)
}
