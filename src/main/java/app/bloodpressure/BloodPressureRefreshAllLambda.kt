package app.bloodpressure

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment
import java.util.Date
import kotlinx.coroutines.CoroutineScope

// Runs the three loads in order, each with a fresh Date
fun refreshAllBloodPressure(fragment: BloodPressureFragment): suspend CoroutineScope.() -> Unit = {
    fragment.loadWeekData(Date())
    fragment.loadDayData(Date())
    fragment.updateBloodPressureStatus(Date())
}
