package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import java.util.Date
import kotlin.coroutines.Continuation

private suspend fun HealthConnectHeartRateFragment.loadMixed() {
    // First launch refreshes the current day. Later calls only update the selected date.
    if (isFirstLaunch) {
        refreshDayData(Date())
    } else {
        updateSelectedDate(getSelectedDate())
    }
}

/** The first chart-type icon's load on the dashboard (PickerOptionClickListener), in the form the Java code builds it. */
class HealthConnectHeartRateFragmentLoadMixed(fragment: HealthConnectHeartRateFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    DashboardLoadBlock({ fragment.loadMixed() })
