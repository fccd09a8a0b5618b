package app.heartrate2

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import java.util.Date

/** The dashboard's selected date, in the getter form HealthConnectHeartRateFragmentLoadMixed calls it by. */
internal fun HealthConnectHeartRateFragment.getSelectedDate(): Date = selectedDate
