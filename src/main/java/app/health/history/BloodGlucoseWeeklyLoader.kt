/*
 * Reloads the glucose history for a fixed seven-day window, keeping the fragment's current
 * selectedCondition and skipping any purchase check.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment
import java.util.Date

class BloodGlucoseWeeklyLoader(private val fragment: BloodGlucoseHistoryFragment) {

    suspend fun load() {
        Date()
        fragment.loadGlucoseData(
            fragment.selectedCondition,
            days = 7
        )
    }
}
