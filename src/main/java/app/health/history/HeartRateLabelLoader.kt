/*
 * Applies a chosen range to the heart rate history screen. Index 0 always proceeds, and other
 * indexes need InsightsFactory.isBought("buyed") to be true; otherwise BuyAppActivity is opened.
 */
package app.health.history

import android.content.Intent
import com.example.myhealthhub.ui.BuyAppActivity
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import java.util.Date
import app.insights.InsightsFactory

internal suspend fun heartRateLabelLoader(index: Int, fragment: HeartRateHistoryFragment) {
        if (index == 0 || InsightsFactory.isBought("buyed")) {
        // Both labels put rangeOptions[index] between different string resources. That entry,
        // converted to an Int, goes to loadHistory together with the fragment's current
        // selectedState.
        fragment.binding.notesTextView.text =
            "${fragment.getString(R.string.last_label)} ${fragment.rangeOptions[index]} ${
                fragment.getString(R.string.days_history)
            }"
        fragment.binding.diastolicValueTextView.text =
            "${fragment.getString(R.string.last_label)} ${fragment.rangeOptions[index]} ${
                fragment.getString(R.string.days_average)
            }"
        val selectedState = fragment.selectedState
        Date()
        val ageInt = fragment.rangeOptions[index].toInt()
        fragment.loadHistory(selectedState, ageInt)
    } else {
        val intent = Intent(fragment.context, BuyAppActivity::class.java)
        fragment.startActivity(intent)
    }
}
