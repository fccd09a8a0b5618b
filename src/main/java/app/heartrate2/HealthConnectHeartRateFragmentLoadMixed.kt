package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import java.util.Date

private suspend fun HealthConnectHeartRateFragment.loadMixed() {
    // First launch refreshes the current day. Later calls only update the selected date.
    if (isFirstLaunch) {
        refreshDayData(Date())
    } else {
        updateSelectedDate(getSelectedDate())
    }
}
