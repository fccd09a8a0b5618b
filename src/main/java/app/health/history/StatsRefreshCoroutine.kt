/*
 * Triggers a fresh data load on the blood pressure timeline fragment.
 */
package app.health.history

internal class StatsRefreshCoroutine(
    private val owner: BloodPressureTimelineFragment
) {
    suspend operator fun invoke() {
        owner.loadData()
    }
}
