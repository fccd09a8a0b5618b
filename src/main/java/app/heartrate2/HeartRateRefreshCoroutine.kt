package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * The first launch loads records for the current date. Every later refresh calls loadWeekRecords
 * with the selected date.
 */
suspend fun HealthConnectHeartRateFragment.refreshHeartRate() {
    if (isFirstLaunch) loadDayRecords(Date())
    else loadWeekRecords(getSelectedDate())
}

/** The second chart-type icon's load on the dashboard (PickerOptionClickListener), in the form the Java code builds it. */
class HeartRateRefreshCoroutine(fragment: HealthConnectHeartRateFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    DashboardLoadBlock({ fragment.refreshHeartRate() })

/** The selected date under the getter name that this file and HealthConnectHeartRateFragmentLoadMixed call. */
internal fun HealthConnectHeartRateFragment.getSelectedDate(): Date = selectedDate
