/*
 * Builds a suspend block that loads week data for the fragment's selectedDate, throwing if it is
 * null.
 */
package app.bloodpressure

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment
import kotlinx.coroutines.CoroutineScope

fun loadSelectedDateWeek(fragment: BloodPressureFragment): suspend CoroutineScope.() -> Unit = {
    fragment.loadWeekData(fragment.selectedDate!!)
}
