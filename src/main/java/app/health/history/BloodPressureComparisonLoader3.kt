/*
 * Handles a range choice on the blood pressure comparison screen. Index 0 always proceeds, and any
 * other index needs isPurchased("buyed") to return true; otherwise BuyAppActivity is opened and
 * nothing is loaded.
 */
package app.health.history

import android.content.Intent
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.BloodPressureComparisionFragment
import java.util.ArrayList
import java.util.Date

internal suspend fun bloodPressureComparisonLoader3(index: Int, fragment: BloodPressureComparisionFragment) {
            if (index == 0 || isPurchased("buyed")) {
                // Records, chart entries and all six current and previous value lists are reset
                // first, so what loadReadings adds does not mix with the range shown before.
                fragment.bpRecords.clear()
                fragment.chartEntries.clear()
                fragment.systolicValues = ArrayList()
                fragment.diastolicValues = ArrayList()
                fragment.pulseValues = ArrayList()
                fragment.previousSystolicValues = ArrayList()
                fragment.previousDiastolicValues = ArrayList()
                fragment.previousPulseValues = ArrayList()
                Date()
                val ageInt =
                    fragment.dateRanges[index].toInt()
                fragment.loadReadings(ageInt)
            } else {
                val intent = Intent(fragment.context, BuyAppActivity::class.java)
                fragment.startActivity(intent)
            }
}
