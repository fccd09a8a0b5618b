package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment

/* Load heart rate data for the selected date */
internal suspend fun HealthConnectHeartRateFragment.loadSelected() {
    // Both branches use the selected date. Only the span differs: a week on first launch, a day
    // afterwards.
    if (isFirstLaunch) {
        // First launch: show weekly data
        loadWeekRecords(selectedDate)
    } else {
        // Otherwise: show data for that day
        loadDayRecords(selectedDate)
    }
}
