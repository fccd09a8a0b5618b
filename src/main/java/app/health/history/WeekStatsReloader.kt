/*
 * Like loadWeekStats, asks updateChartData for the selected state over seven days.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment
import java.util.Date

suspend fun BloodGlucoseStatsFragment.reloadWeekStats(){
    val currentDate = Date()
    updateChartData(selectedState, 7)
}
