/*
 * Loads the heart-rate comparison chart for the range at index, or opens the purchase screen when
 * that range is locked. Before loading, it replaces the date, filtered, current and previous value
 * lists with empty ones. It then calls loadChartData with the selected filter and
 * filterDays[index] parsed as a day count.
 */
package app.health.history

import android.content.Intent
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.HeartRateComparisionFragment
import java.util.Date
import re.InsightsFactory

class HeartRateComparisonLoader(
    private val index: Int,
    private val fragment: HeartRateComparisionFragment
) {

    suspend fun load() {
        // Only the first range is free; the others need the purchase
        if (index == 0 || InsightsFactory.isBought("buyed")) {
            fragment.allDates = arrayListOf()
            fragment.filteredHeartRates = arrayListOf()
            fragment.currentValues = arrayListOf()
            fragment.previousValues = arrayListOf()

            Date()
            fragment.loadChartData(
                fragment.selectedFilter,
                fragment.filterDays[index].toInt()
            )

        } else {
            fragment.startActivity(
                Intent(fragment.activity, BuyAppActivity::class.java)
            )
        }
    }
}
