/*
 * Switches the stats screen to the chosen day range. The first range is always open, others need
 * the "buyed" flag, and otherwise a purchase screen opens instead.
 */
package app.health.history

import android.content.Intent
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import java.util.Date
import app.insights.InsightsFactory

// Update labels based on selected time range
suspend fun BloodGlucoseStatsFragment.updateRangeLabel(position: Int) {
    // Any other position without the flag skips all label and chart updates.
    if (position == 0 || InsightsFactory.getFlag("buyed")) {
        val daysHistory = "${dayFilters[position]} " + getString(R.string.days_history)
        val daysAvg = "${dayFilters[position]} " + getString(R.string.days_average)

        // Each label is the last-label text, the range's entry, then the history or average
        // suffix.
        binding.historyLabel.text = getString(R.string.last_label) + " " + daysHistory
        binding.averageLabel.text = getString(R.string.last_label) + " " + daysAvg

        // Update chart data based on selected range
        val currentDate = Date()
        val days = dayFilters[position].toInt()
        updateChartData(
            selectedState,
            days
        )
    }else{
        // Open buy app activity
        val intent = Intent(context, BuyAppActivity::class.java)
        startActivity(intent)
    }
}
