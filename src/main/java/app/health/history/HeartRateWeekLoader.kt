/*
 * Calls loadHistory on the heart rate history fragment with its current selectedState and a fixed
 * argument of 7, with no purchase check.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment
import java.util.Date

internal suspend fun heartRateWeekLoader(fragment: HeartRateHistoryFragment) {
            val selectedState = fragment.selectedState
            Date()
            val ageInt = 7
            fragment.loadHistory(selectedState, ageInt)
}
