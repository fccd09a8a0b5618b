/*
 * Reloads heart rate data on the owning fragment for seven days, keeping the fragment's selected
 * filter.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment

import java.util.Date

internal class HeartRateSevenDayLoader(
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
