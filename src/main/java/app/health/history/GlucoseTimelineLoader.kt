/*
 * Loads the next page of up to 10 readings into the glucose timeline.
 */
package app.health.history

internal suspend fun glucoseTimelineLoader(timeline: GlucoseTimelineFragment) {
            timeline.loadItems()
}
