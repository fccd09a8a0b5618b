package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import java.util.Date
import kotlin.coroutines.Continuation

private suspend fun HeartRateFragment.loadRange() {
    // Same rule as loadDate: week for now first, then the selected day.
    if (firstLoad) {
        showWeekData(Date())
    } else {
        showDayData(selectedDate)
    }
}

/** The bar-chart icon's load on the dashboard (PickerOptionClickListener), in the form the Java code builds it. */
class HeartRateFragmentLoadRange(fragment: HeartRateFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    DashboardLoadBlock({ fragment.loadRange() })
