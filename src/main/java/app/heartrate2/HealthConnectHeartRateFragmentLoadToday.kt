/*
 * Loads week records for the current date through loadWeekRecords(), private to this file.
 */
package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import java.util.Date

private suspend fun HealthConnectHeartRateFragment.loadToday() {
    loadWeekRecords(Date())
}
