/*
 * Reloads heart-rate history for a fixed seven-day window under the fragment's currently selected
 * filter, without a purchase check.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment
import java.util.Date

class HeartRateWeeklyLoader(
    private val fragment: HeartRateHistoryFragment
) {

    suspend fun load() {
        Date()
        fragment.loadHistory(
            fragment.selectedFilter,
            selectedDays = 7
        )
    }
}
