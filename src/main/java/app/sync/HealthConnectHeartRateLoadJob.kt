/*
 * When invoked, forwards the stored date to the heart rate fragment's updateSelectedDate on the
 * Health Connect activity.
 */
package app.sync

import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity
import java.util.Date

class HealthConnectHeartRateLoadJob(
    private val activity: HealthConnectHeartHomeActivity,
    private val date: Date
) {
    suspend operator fun invoke() {
        activity.heartRateFragment.updateSelectedDate(date)
    }
}
