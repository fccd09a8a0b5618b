/*
 * Reloads the blood-pressure comparison readings for a fixed three-day window, with no purchase
 * check.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodPressureComparisionFragment
import java.util.Date

class BloodPressureComparisonLoader2(private val fragment: BloodPressureComparisionFragment) {

    suspend fun load() {
        Date()
        fragment.loadReadings(days = 3)
    }
}
