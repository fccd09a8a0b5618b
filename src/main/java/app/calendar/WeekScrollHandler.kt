package app.calendar

import androidx.appcompat.app.AppCompatActivity
import com.example.myhealthhub.ui.home.BloodGlucoseHomeActivity
import com.example.myhealthhub.ui.home.BloodPressureHomeActivity
import com.example.myhealthhub.ui.home.HealthConnectHeartHomeActivity
import com.example.myhealthhub.ui.home.HeartRateHomeActivity
import com.kizitonwose.calendar.core.Week
import java.time.format.DateTimeFormatter

/**
 * Week scroll listener of the home screens' week calendars: the day name line shows the month and
 * year of the week scrolled to. kind: 1 blood glucose, 2 blood pressure, 3 heart rate from
 * Health Connect, 4 heart rate.
 */
class WeekScrollHandler(val kind: Int, val activity: AppCompatActivity) : (Week) -> Unit {
    override fun invoke(week: Week) {
        val title = DateTimeFormatter.ofPattern("MMMM yyyy").format(week.days.first().date)
        when (kind) {
            1 -> (activity as BloodGlucoseHomeActivity).binding.dayName.text = title
            2 -> (activity as BloodPressureHomeActivity).binding.dayName.text = title
            3 -> (activity as HealthConnectHeartHomeActivity).binding.dayName.text = title
            else -> (activity as HeartRateHomeActivity).binding.dayName.text = title
        }
    }
}
