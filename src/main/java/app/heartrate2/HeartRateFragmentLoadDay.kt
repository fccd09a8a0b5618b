/*
 * On the first load shows week data for today; afterwards shows day data for selectedDate.
 */
package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import java.util.Date

internal suspend fun HeartRateFragment.loadDay() {
    if (firstLoad) {
        showWeekData(Date())
    } else {
        showDayData(selectedDate)
    }
}
