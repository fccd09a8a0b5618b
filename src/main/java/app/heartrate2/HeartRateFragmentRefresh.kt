/*
 * Shows week data, then day data, each for the current date.
 */
package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import java.util.Date

private suspend fun HeartRateFragment.refresh() {
    showWeekData(Date())
    showDayData(Date())
}
