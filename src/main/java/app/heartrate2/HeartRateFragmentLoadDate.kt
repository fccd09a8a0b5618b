/*
 * Shows week data for today on the first load, and day data for selectedDate on later loads.
 */
package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import java.util.Date

internal suspend fun HeartRateFragment.loadDate() {
    if (firstLoad) {
        showWeekData(Date())
    } else {
        showDayData(selectedDate)
    }
}
