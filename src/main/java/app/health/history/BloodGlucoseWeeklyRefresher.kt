/*
 * Refreshes the glucose history over a fixed seven-day window, reusing whichever condition the
 * fragment currently has selected.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment
import java.util.Date

class BloodGlucoseWeeklyRefresher(private val fragment: BloodGlucoseHistoryFragment) {

    suspend fun refresh() {
        Date()
        fragment.loadGlucoseData(
            fragment.selectedCondition,
            days = 7
        )
    }
}
