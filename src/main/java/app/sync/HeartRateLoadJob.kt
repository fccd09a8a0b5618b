/*
 * When invoked, passes the stored date to the heart rate fragment's showDayData on the activity.
 */
package app.sync

import com.example.myhealthhub.ui.home.HeartRateHomeActivity
import java.util.Date

class HeartRateLoadJob(private val activity: HeartRateHomeActivity, private val date: Date) {
    suspend operator fun invoke() {
        activity.heartRateFragment.showDayData(date)
    }
}
