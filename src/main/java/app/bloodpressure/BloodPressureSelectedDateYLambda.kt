/*
 * Builds a suspend block that loads day data for the fragment's selectedDate, passed through
 * unchecked.
 */
package app.bloodpressure

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment
import kotlinx.coroutines.CoroutineScope

fun loadSelectedDateDay(fragment: BloodPressureFragment): suspend CoroutineScope.() -> Unit = {
    fragment.loadDayData(fragment.selectedDate)
}
