/*
 * Loads the blood-pressure average chart for the range picked by index, or opens the purchase
 * screen when that range is locked. On the allowed path it first empties the fragment's diastolic,
 * pulse and average lists. It then sets the heading from rangeLabels[index] and calls
 * loadChartData with that label as a day count.
 */
package app.health.history

import android.content.Intent
import android.widget.TextView
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import java.util.Date
import re.InsightsFactory

class BloodPressureAverageLoader(
    private val index: Int,
    private val fragment: BloodPressureAverageFragment
) {

    suspend fun load() {
        // Only the first range is free; the others need the purchase
        if (index == 0 || InsightsFactory.isBought("buyed")) {
            // These fields are replaced before loading, so values from the previously shown range
            // are not kept in them.
            fragment.diastolicValues = arrayListOf()
            fragment.pulseValues = arrayListOf()
            fragment.averageValues = arrayListOf()
            (fragment.binding.averageTextView as TextView).text =
                "${fragment.requireActivity().getString(R.string.average_last)} ${fragment.rangeLabels[index]} ${fragment.getString(R.string.days)}"

            Date()
            fragment.loadChartData(
                fragment.rangeLabels[index].toInt()
            )

        } else {
            fragment.startActivity(
                Intent(fragment.activity, BuyAppActivity::class.java)
            )
        }
    }
}
