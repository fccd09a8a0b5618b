/*
 * When invoked, hands the stored date to the blood pressure fragment's loadDayData on the held
 * activity.
 */
package app.sync

import com.example.myhealthhub.ui.home.BloodPressureHomeActivity
import java.util.Date

class BloodPressureLoadJob(
    private val activity: BloodPressureHomeActivity,
    private val date: Date
) {
    suspend operator fun invoke() {
        activity.bloodPressureFragment.loadDayData(date)
    }
}
