/*
 * Calls loadHistory on the blood pressure history fragment with a fixed argument of 7 and no
 * purchase check.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment
import java.util.Date

internal suspend fun bloodPressureWeekLoader(fragment: BloodPressureHistoryFragment) {
            Date()
            val ageInt = 7
            fragment.loadHistory(ageInt)
}
