package app.heartrate2

import androidx.core.content.ContextCompat
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import com.example.myhealthhub.ui.db.HeartRateItem
import app.format.DateFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * kind 0 and every other value run identical steps in onValueSelected, so kind does not change what is shown.
 */
class HeartRateItemBinder2(
    private val fragment: HealthConnectHeartRateFragment,
    private val kind: Int,
) : OnChartValueSelectedListener {

    override fun onNothingSelected() = Unit

    override fun onValueSelected(e: Entry, h: Highlight) {
        when (kind) {
            0 -> {
                e.y
                // The marker sits 60 to the left of h.xPx, e.g. h.xPx = 200 gives x = 140.
                fragment.binding.markerView.x = h.xPx - 60

                // Throws if e.data is null or is not a HeartRateItem.
                val item = e.data as HeartRateItem
                fragment.binding.heartRateText.text = "${item.heartRate} BPM"
                val time = DateFormatter.formatTime(item.time, fragment.requireContext())
                fragment.binding.timeText.text = time
                fragment.binding.heartStateText.text = item.heartState
                fragment.binding.notesText.text = "${fragment.getString(R.string.notes_label)}: ${item.notes}"
                fragment.binding.stateAgeText.text ="${item.state} |  Age ${item.age} years"

                // heartState is matched against localized resource strings, so it must hold the
                // same translated text. A value matching none of them leaves the indicator's
                // earlier color filter in place. context must be non-null here, or !! throws.
                when (item.heartState) {
                    fragment.context!!.getString(R.string.slow) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.hypotension_color))
                    fragment.context!!.getString(R.string.normal) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.bp_normal_color))
                    fragment.context!!.getString(R.string.fast) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.hypertensive))
                }
            }

            else -> {
                e.y
                fragment.binding.markerView.x = h.xPx- 60

                val item = e.data as HeartRateItem
                fragment.binding.heartRateText.text = "${item.heartRate} BPM"
                val time = DateFormatter.formatTime(item.time, fragment.requireContext())
                fragment.binding.timeText.text = time
                fragment.binding.heartStateText.text = item.heartState
                fragment.binding.notesText.text = "${fragment.getString(R.string.notes_label)}: ${item.notes}"
                fragment.binding.stateAgeText.text ="${item.state} |  Age ${item.age} years"

                when (item.heartState) {
                    fragment.context!!.getString(R.string.slow) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.hypotension_color))
                    fragment.context!!.getString(R.string.normal) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.bp_normal_color))
                    fragment.context!!.getString(R.string.fast) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.hypertensive))
                }
            }
        }
    }
}
