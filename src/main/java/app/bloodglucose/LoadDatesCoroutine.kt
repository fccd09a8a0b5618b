/*
 * Refreshes the fragment's today and week data, each from a freshly taken current Date.
 */
package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment
import java.util.Date

suspend fun LoadDatesCoroutine(fragment: BloodGlucoseFragment) {
    fragment.updateTodayData(Date())
    fragment.updateWeekData(Date())
}
