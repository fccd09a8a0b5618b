/*
 * Fills one of two marker panels on the blood glucose chart whenever the user selects a point. The
 * chart passes an Entry whose data must be a BloodGlucoseItem. The item's value, unit, formatted
 * time, state, notes and age details, plus a state-colored indicator, are written straight into
 * the fragment's view binding. The number given at construction picks the panel, so one binder can
 * be installed per chart. The fragment must be attached while selections arrive, because text and
 * colors are resolved through its context and activity.
 */
package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.format.DateFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import androidx.core.content.ContextCompat
import app.insights.InsightsFactory

/**
 * Shows the selected chart entry's blood glucose reading in the fragment's marker views.
 * Selections for 0 and 1 use the first marker, any other number uses the second one.
 */
class GlucoseItemBinder(val fragment: BloodGlucoseFragment, val number: Int) : OnChartValueSelectedListener {
    /**
     * Clearing the selection leaves both panels showing whatever they last displayed.
     */
    override fun onNothingSelected() {

    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        when(number){
            0 ->{
                // The !! makes a null entry throw before any view is changed.
                entry!!.y
                // Marker is placed 60 px left of the highlighted x position
                fragment.binding.firstMarker.x = highlight!!.xPx - 60
                // The cast throws ClassCastException if the chart data was built without a
                // BloodGlucoseItem attached to each entry.
                val item = entry.data as BloodGlucoseItem
                // One decimal in the default locale, so 98.26 becomes "98.3", and some locales use
                // a comma as the separator.
                val manualString = "%.1f".format(item.value)
                // The unit text is looked up under the key "bg_unit", with "mg/dl" passed as the
                // fallback.
                val manualWeightUnit = InsightsFactory.getString("bg_unit","mg/dl")
                // Produces text such as "98.3 mg/dl".
                fragment.binding.firstMarkerValue.text = "${manualString} ${manualWeightUnit}"
                fragment.binding.firstMarkerTime.text =  DateFormatter.format(item.time,fragment.requireContext())
                fragment.binding.firstMarkerState.text = item.heartState
                fragment.binding.firstMarkerNotes.text = "${fragment.getString(R.string.notes_label)}: ${item.notes}"
                // Builds "<state> | <age label>  <age> <years label>", with two spaces after the
                // age label.
                fragment.binding.firstMarkerDetails.text = "${item.state} | " + "${fragment.activity!!.getString(R.string.age)}  ${item.age} ${fragment.activity!!.getString(R.string.years)}"
                // The state is matched against localized strings, so a stored state must be in the
                // current app language to match. A state that matches none of the four leaves the
                // indicator with its previous tint.
                if (item.heartState == fragment.activity!!.getString(R.string.low)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_low_color))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.normal)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bp_normal_color))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.pre_diabetes)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_pre_diabetes))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.diabetes)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_diabtese))
                }
            }
            // Case 1 writes to the same first-marker views as case 0, so selections from either
            // source overwrite each other.
            1 ->{
                entry!!.y
                fragment.binding.firstMarker.x = highlight!!.xPx - 60
                val item = entry.data as BloodGlucoseItem
                val manualString = "%.1f".format(item.value)
                val manualWeightUnit = InsightsFactory.getString("bg_unit","mg/dl")
                fragment.binding.firstMarkerValue.text = "${manualString} ${manualWeightUnit}"
                fragment.binding.firstMarkerTime.text =  DateFormatter.format(item.time,fragment.requireContext())
                fragment.binding.firstMarkerState.text = item.heartState
                fragment.binding.firstMarkerNotes.text = "${fragment.getString(R.string.notes_label)}: ${item.notes}"
                fragment.binding.firstMarkerDetails.text = "${item.state} | " + "${fragment.activity!!.getString(R.string.age)}  ${item.age} ${fragment.activity!!.getString(R.string.years)}"
                if (item.heartState == fragment.activity!!.getString(R.string.low)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_low_color))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.normal)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bp_normal_color))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.pre_diabetes)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_pre_diabetes))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.diabetes)){
                    fragment.binding.firstMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_diabtese))
                }
            }
            else ->{
                // Every number other than 0 and 1 fills the second marker panel, using the same
                // steps as above.
                entry!!.y
                // The second marker also sits 60 px left of the highlighted x position.
                fragment.binding.secondMarker.x = highlight!!.xPx - 60
                val item = entry.data as BloodGlucoseItem
                val manualString = "%.1f".format(item.value)
                val manualWeightUnit = InsightsFactory.getString("bg_unit","mg/dl")
                fragment.binding.secondMarkerValue.text = "${manualString} ${manualWeightUnit}"
                fragment.binding.secondMarkerTime.text =  DateFormatter.format(item.time,fragment.requireContext())
                fragment.binding.secondMarkerState.text = item.heartState
                fragment.binding.secondMarkerNotes.text = "${fragment.getString(R.string.notes_label)}: ${item.notes}"
                fragment.binding.secondMarkerDetails.text = "${item.state} | " + "${fragment.activity!!.getString(R.string.age)}  ${item.age} ${fragment.activity!!.getString(R.string.years)}"
                // The same four-way state match tints the second indicator. An unmatched state
                // keeps its old color.
                if (item.heartState == fragment.activity!!.getString(R.string.low)){
                    fragment.binding.secondMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_low_color))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.normal)){
                    fragment.binding.secondMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bp_normal_color))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.pre_diabetes)){
                    fragment.binding.secondMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_pre_diabetes))
                }
                else if (item.heartState == fragment.activity!!.getString(R.string.diabetes)){
                    fragment.binding.secondMarkerIndicator.setColorFilter(
                        ContextCompat.getColor(fragment.activity!!,R.color.bg_diabtese))
                }
            }
        }


    }
}
