/*
 * Handles a pick from the fragment's day options. For an allowed index, it writes the same text,
 * built from two string resources around the option, into two text views and reloads heart rate
 * data for that many days. Otherwise it opens the purchase screen.
 */
package app.health.history

import android.content.Intent

import app.insights.InsightsFactory

import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

import java.util.Date

internal class LastLabelUpdater(
    private val index: Int,
    private val fragment: HeartRateStatsFragment
) {
    suspend operator fun invoke() {
        // Only the first range is free; longer ranges need the purchase
        if (index == 0 || InsightsFactory.isPurchased("buyed")) {
            fragment.binding.averageTitle.text =
                "${fragment.getString(R.string.last_label)} ${fragment.dayOptions[index]} ${fragment.getString(R.string.days_average)}"
            fragment.binding.selectedDaysHistory.text =
                "${fragment.getString(R.string.last_label)} ${fragment.dayOptions[index]} ${fragment.getString(R.string.days_average)}"

            Date()
            // The option string is both label text and day count, so an entry "30" shows in the
            // labels and loads 30 days. A non-numeric entry makes toInt throw.
            fragment.loadHeartRateData(
                fragment.selectedFilter,
                fragment.dayOptions[index].toInt()
            )
        } else
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    BuyAppActivity::class.java
                )
            )
    }
}
