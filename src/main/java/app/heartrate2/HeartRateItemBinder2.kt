package app.heartrate2

import androidx.core.content.ContextCompat
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import com.example.myhealthhub.ui.db.HeartRateItem
import util.DateFormatter
import r5.j_2
import t5.c_2
import x5.d_2
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * kind 0 and every other value run identical steps in b, so kind does not change what is shown.
 */
class HeartRateItemBinder2(
    private val fragment: HealthConnectHeartRateFragment,
    private val kind: Int,
) : d_2 {

    override fun a() = Unit

    override fun b(e: j_2, h: c_2) {
        when (kind) {
            0 -> {
                e.a()
                // The marker sits 60 to the left of h.c, e.g. h.c = 200 gives x = 140.
                fragment.binding.markerView.x = h.c - 60

                // Throws if e.n is null or is not a HeartRateItem.
                val item = e.n as HeartRateItem
                fragment.binding.heartRateText.text = "${item.heartRate} BPM"
                val time = DateFormatter.formatTime(item.time, fragment.P())
                fragment.binding.timeText.text = time
                fragment.binding.heartStateText.text = item.heartState
                fragment.binding.notesText.text = "${fragment.v(R.string.notes_label)}: ${item.notes}"
                fragment.binding.stateAgeText.text ="${item.state} |  Age ${item.age} years"

                // heartState is matched against localized resource strings, so it must hold the
                // same translated text. A value matching none of them leaves the indicator's
                // earlier color filter in place. o() must be non-null here, or !! throws.
                when (item.heartState) {
                    fragment.o()!!.getString(R.string.slow) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.o()!!, R.color.hypotension_color))
                    fragment.o()!!.getString(R.string.normal) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.o()!!, R.color.bp_normal_color))
                    fragment.o()!!.getString(R.string.fast) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.o()!!, R.color.hypertensive))
                }
            }

            else -> {
                e.a()
                fragment.binding.markerView.x = h.c- 60

                val item = e.n as HeartRateItem
                fragment.binding.heartRateText.text = "${item.heartRate} BPM"
                val time = DateFormatter.formatTime(item.time, fragment.P())
                fragment.binding.timeText.text = time
                fragment.binding.heartStateText.text = item.heartState
                fragment.binding.notesText.text = "${fragment.v(R.string.notes_label)}: ${item.notes}"
                fragment.binding.stateAgeText.text ="${item.state} |  Age ${item.age} years"

                when (item.heartState) {
                    fragment.o()!!.getString(R.string.slow) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.o()!!, R.color.hypotension_color))
                    fragment.o()!!.getString(R.string.normal) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.o()!!, R.color.bp_normal_color))
                    fragment.o()!!.getString(R.string.fast) ->
                        fragment.binding.indicator.setColorFilter(ContextCompat.getColor(fragment.o()!!, R.color.hypertensive))
                }
            }
        }
    }
}
