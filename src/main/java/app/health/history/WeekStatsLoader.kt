/*
 * Passes the selected state and a seven-day span to updateChartData.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment
import java.util.Date

suspend fun BloodGlucoseStatsFragment.loadWeekStats() {
    val currentDate = Date()
    updateChartData(selectedState, 7)
}
