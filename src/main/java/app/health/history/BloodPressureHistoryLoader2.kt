/*
 * Applies a chosen range to the blood pressure history screen when index 0 is picked or
 * InsightsFactory.isPurchased allows it; otherwise it opens BuyAppActivity.
 */
package app.health.history

import android.content.Intent
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import java.util.ArrayList
import java.util.Date
import app.insights.InsightsFactory

internal suspend fun bloodPressureHistoryLoader2(index: Int, fragment: BloodPressureHistoryFragment) {
        if (index == 0 || InsightsFactory.isPurchased("buyed")) {
        // The heading puts rangeLabels[index] between two string resources. After the three value
        // lists are replaced, the same entry, converted to an Int, is the argument passed to
        // loadHistory.
        fragment.binding.ageTextView.text =
            "${fragment.getString(R.string.history_last)} ${fragment.rangeLabels[index]} ${
                fragment.getString(R.string.days)
            }"
        fragment.systolicValues = ArrayList()
        fragment.diastolicValues = ArrayList()
        fragment.pulseValues = ArrayList()
        Date()
        val ageInt = fragment.rangeLabels[index].toInt()
        fragment.loadHistory(ageInt)
    } else {
        val intent = Intent(fragment.context, BuyAppActivity::class.java)
        fragment.startActivity(intent)
    }
}
