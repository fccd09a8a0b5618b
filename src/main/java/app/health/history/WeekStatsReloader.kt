package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment
import java.util.Date

suspend fun BloodGlucoseStatsFragment.reloadWeekStats(){
    val currentDate = Date()
    // Same fixed 7-day chart refresh, using selectedCondition as it is at call time.
    updateChartData(selectedCondition, 7)
}
