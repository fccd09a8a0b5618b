/*
 * Redraws the blood-pressure average chart for a fixed seven-day span, without any purchase check.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment
import java.util.Date

class BloodPressureWeeklyLoader(
    private val fragment: BloodPressureAverageFragment,
) {

    suspend fun load() {
        Date()
        fragment.loadChartData(7)
    }
}
