package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import java.util.Date
import kotlin.coroutines.Continuation

private suspend fun HeartRateFragment.loadPeriod() {
    // Same rule as loadDate: week for now first, then the selected day.
    if (firstLoad) {
        showWeekData(Date())
    } else {
        showDayData(selectedDate)
    }
}

/** The line-chart icon's load on the dashboard (PickerOptionClickListener), in the form the Java code builds it. */
class HeartRateFragmentLoadPeriod(fragment: HeartRateFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    DashboardLoadBlock({ fragment.loadPeriod() })
