/*
 * Applies a filter choice on the blood glucose comparison screen. Any index other than 0 opens
 * BuyAppActivity unless the stored "buyed" flag is set. Otherwise the fragment's chart lists are
 * replaced and the chart is reloaded for selectedState over the day count in filterDays at that
 * index.
 */
package app.health.history

import android.content.Intent
import app.insights.InsightsFactory
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.BloodGlucoseComparisionFragment

import java.util.Date

class BloodGlucoseSelectCoroutine(
    private val index: Int,
    private val fragment: BloodGlucoseComparisionFragment
) {

    suspend operator fun invoke() {

        if (index != 0 && !InsightsFactory.getBoolean("buyed")) {

            fragment.startActivity(
                Intent(
                    fragment.context,
                    BuyAppActivity::class.java
                )
            )
        } else {

            // The lists are replaced with empty ones before loading, so no values from the
            // previous filter stay in the fragment.
            fragment.allValues = ArrayList()

            fragment.previousValues = ArrayList()

            fragment.allDates = ArrayList()

            fragment.dateLabels = ArrayList()

            fragment.valueLabels = ArrayList()

            val state = fragment.selectedState

            Date()

            val days =
                fragment.filterDays[index].toInt()

            fragment.loadChartData(
                state,
                days
            )
        }
    }
}
