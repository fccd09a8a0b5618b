/*
 * Loads blood-glucose history for the range picked by index, or opens the purchase screen when
 * that range is locked. On the allowed path it rewrites both header texts from
 * periodOptions[index], then asks the fragment to reload data for that many days under its
 * selectedCondition.
 */
package app.health.history

import android.content.Intent
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import java.util.Date
import re.InsightsFactory

class BloodGlucoseHistoryLoader(
    private val index: Int,
    private val fragment: BloodGlucoseHistoryFragment
) {

    suspend fun load() {
        // Only the first range is free; the others need the purchase
        if (index == 0 || InsightsFactory.isBought("buyed")) {

            fragment.getBinding().historyTitle.text =
                "${fragment.getString(R.string.last_label)} ${fragment.periodOptions[index]} ${fragment.getString(R.string.days_history)}"

            fragment.getBinding().selectedDaysHistory.text =
                "${fragment.getString(R.string.last_label)} ${fragment.periodOptions[index]} ${fragment.getString(R.string.days_average)}"

            Date()
            // periodOptions entries must parse as integers, because toInt() throws on any other
            // text; for example "30" loads 30 days.
            fragment.loadGlucoseData(
                fragment.selectedCondition,
                fragment.periodOptions[index].toInt()
            )

        } else {
            fragment.startActivity(
                Intent(fragment.activity, BuyAppActivity::class.java)
            )
        }
    }
}
