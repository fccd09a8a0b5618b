/*
 * Reacts to a chart value being selected by copying the selected entry's HeartRateItem into a
 * marker panel on the fragment's binding. Each branch does the same steps in the same order: move
 * the pin, fill value, time, state, notes and a state and age line, then tint the colour line. The
 * tint is chosen by comparing heartState with localized strings. Every call reads fragment.binding
 * and the fragment's context, so the listener must only receive selections while the fragment has
 * its view and is attached.
 */
package app.heartrate2

import androidx.core.content.ContextCompat
import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import com.example.myhealthhub.ui.db.HeartRateItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.format.DateFormatter

// Fills the marker panel for a selected chart entry; kind 1 uses the second panel, any other kind the first.
class HeartRateItemBinder(private val fragment: HeartRateFragment, private val kind: Int) : OnChartValueSelectedListener {
    /**
     * Both entry and highlight are force-unwrapped, so a null from the chart throws
     * NullPointerException. A cleared selection goes to onNothingSelected instead.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?){
        if(kind == 1) {
            // The pin sits 60 left of the highlight's xPx, e.g. xPx 200 puts it at 140.
            entry!!.y.let { fragment.binding.pinDrop1!!.x = highlight!!.xPx - 60

            // Entries must carry a HeartRateItem as their data, or the cast throws
            // ClassCastException. A null time or heartState further down throws
            // NullPointerException.
            val heartRateItem = entry.data as HeartRateItem
            // The rate is followed by a space and the bpm string resource, so heartRate 72 gives
            // "72 " plus that string.
            fragment.binding.value1!!.text = ("${heartRateItem.heartRate} "+fragment.getString(R.string.bpm))
            // requireContext throws IllegalStateException if the fragment is detached, and
            // context!! below throws NullPointerException in the same case.
            fragment.binding.time1!!.text = DateFormatter.formatTime(heartRateItem.time!!,fragment.requireContext())
            fragment.binding.heartRateState1!!.text = heartRateItem.heartState
            fragment.binding.iconPara1!!.text = fragment.getString(R.string.notes_label) +": "+heartRateItem.notes
            // For age 45 this gives the state, " | ", the age label, two spaces, "45", a space and
            // the years label.
            fragment.binding.stateGenderAge1!!.text = heartRateItem.state.toString()+" | "+fragment.context!!.getString(R.string.age)+"  "+heartRateItem.age+" "+fragment.context!!.getString(R.string.years)
            // heartState only matches text stored in the current language. A state that matches
            // none of slow, normal or fast leaves the previous tint on the line.
            if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.slow))){
                fragment.binding.lineColor1!!.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.hypotension_color))
            }else if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.normal))){
                fragment.binding.lineColor1!!.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.bp_normal_color))
            }else if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.fast))){
                fragment.binding.lineColor1!!.setColorFilter(ContextCompat.getColor(fragment.context!!, R.color.hypertensive))
            }

        }
    } else if(kind == 0) {
            // Same steps as the kind 1 branch, written to the views ending in 0.
            entry!!.y.let { fragment.binding.pinDrop0!!.x = highlight!!.xPx - 60

                val heartRateItem = entry.data as HeartRateItem
                // This branch appends a fixed " BPM", while the other two branches use the bpm
                // string resource.
                fragment.binding.value0!!.text = ("${heartRateItem.heartRate} BPM")
                fragment.binding.time0!!.text = DateFormatter.formatTime(heartRateItem.time!!,fragment.requireContext())
                fragment.binding.heartRateState0!!.text = heartRateItem.heartState
                fragment.binding.iconPara0!!.text = fragment.getString(R.string.notes_label) +": "+heartRateItem.notes
                fragment.binding.stateGenderAge0!!.text = heartRateItem.state.toString()+" | "+fragment.context!!.getString(R.string.age)+"  "+heartRateItem.age+" "+fragment.context!!.getString(R.string.years)
                // slow maps to hypotension_color, normal to bp_normal_color and fast to
                // hypertensive, the same as in the other branches.
                if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.slow))){
                    fragment.binding.lineColor0!!.setColorFilter(
                        ContextCompat.getColor(fragment.context!!, R.color.hypotension_color))
                }else if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.normal))){
                    fragment.binding.lineColor0!!.setColorFilter(
                        ContextCompat.getColor(fragment.context!!, R.color.bp_normal_color))
                }else if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.fast))){
                    fragment.binding.lineColor0!!.setColorFilter(
                        ContextCompat.getColor(fragment.context!!, R.color.hypertensive))
                }
            }
        } else {
            // Every kind other than 0 or 1 lands here and fills the 0 panel. It matches the kind 0
            // branch except for the bpm label.
            entry!!.y.let { fragment.binding.pinDrop0!!.x = highlight!!.xPx - 60

                val heartRateItem = entry.data as HeartRateItem
                fragment.binding.value0!!.text = ("${heartRateItem.heartRate} "+fragment.getString(R.string.bpm))
                fragment.binding.time0!!.text = DateFormatter.formatTime(heartRateItem.time!!,fragment.requireContext())
                fragment.binding.heartRateState0!!.text = heartRateItem.heartState
                fragment.binding.iconPara0!!.text = fragment.getString(R.string.notes_label) +": "+heartRateItem.notes
                // Same state, age and years layout as the kind 1 branch.
                fragment.binding.stateGenderAge0!!.text = heartRateItem.state.toString()+" | "+fragment.context!!.getString(R.string.age)+"  "+heartRateItem.age+" "+fragment.context!!.getString(R.string.years)
                if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.slow))){
                    fragment.binding.lineColor0!!.setColorFilter(
                        ContextCompat.getColor(fragment.context!!, R.color.hypotension_color))
                }else if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.normal))){
                    fragment.binding.lineColor0!!.setColorFilter(
                        ContextCompat.getColor(fragment.context!!, R.color.bp_normal_color))
                }else if(heartRateItem.heartState!!.equals(fragment.context!!.getString(R.string.fast))){
                    fragment.binding.lineColor0!!.setColorFilter(
                        ContextCompat.getColor(fragment.context!!, R.color.hypertensive))
                }
            }
        }
    }

    /**
     * Nothing to do when the selection is cleared.
     */
    override fun onNothingSelected() {

    }


}
