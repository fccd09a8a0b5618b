/*
 * Reloads glucose readings for the last seven days under the fragment's selectedCondition, with
 * the same call as the weekly loader.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment
import java.util.Date

class BloodGlucoseWeeklyReloader(
    private val fragment: BloodGlucoseHistoryFragment
) {

    suspend fun reload() {
        Date()
        fragment.loadGlucoseData(
            fragment.selectedCondition,
            days = 7
        )
    }
}
