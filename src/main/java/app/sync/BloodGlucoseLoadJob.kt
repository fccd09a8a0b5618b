/*
 * When invoked, passes the stored date to the glucose fragment's updateWeekData on the given
 * activity.
 */
package app.sync

import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity
import java.util.Date

class BloodGlucoseLoadJob(private val activity: BloodGlucoseHomeActivity, private val date: Date) {
    suspend operator fun invoke() {
        activity.bloodGlucoseFragment.updateWeekData(date)
    }
}
