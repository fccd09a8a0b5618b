package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import java.util.Date

/**
 * The first launch loads records for the current date. Every later refresh calls loadWeekRecords
 * with the selected date.
 */
suspend fun HealthConnectHeartRateFragment.refreshHeartRate() {
    if (isFirstLaunch) loadDayRecords(Date())
    else loadWeekRecords(getSelectedDate())
}
