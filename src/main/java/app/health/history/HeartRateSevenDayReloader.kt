/*
 * Asks the heart rate fragment to load seven days of data again, passing its selected filter
 * unchanged.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment

import java.util.Date

internal class HeartRateSevenDayReloader(
    private val fragment: HeartRateStatsFragment
) {
    suspend operator fun invoke() {
        Date()
        fragment.loadHeartRateData(
            fragment.selectedFilter,
            7
        )
    }
}
