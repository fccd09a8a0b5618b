/*
 * Routes chart selections to the screen that hosts the chart. currentIndex picks one of six
 * fragment types, and the held Fragment is cast to that type, so a mismatched pair throws
 * ClassCastException on the first tap. Each branch moves the marker arrow under the tapped point.
 * It then either shows the single record the entry carries, or looks up that day's records, writes
 * the date heading and installs a TimelineAdapter whose rows report to a TimelineRowListener for
 * the same fragment.
 */
package app.health.history

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.heartrate2.ChartSelectionListener
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.example.myhealthhub.ui.db.HeartRateItem
import com.example.myhealthhub.ui.notifications.BloodGlucoseHistoryFragment
import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment
import com.example.myhealthhub.ui.notifications.BloodPressureAverageFragment
import com.example.myhealthhub.ui.notifications.BloodPressureHistoryFragment
import com.example.myhealthhub.ui.notifications.HeartRateHistoryFragment
import com.example.myhealthhub.ui.notifications.HeartRateStatsFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import java.text.SimpleDateFormat
import java.util.Collections
import app.chart.range.RangeBarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.format.DateFormatter
import androidx.core.content.ContextCompat

/**
 * Serves both the charting library's selection callback and ChartSelectionListener, and only
 * onValueSelected has logic. currentIndex is fixed at construction, so one listener serves one
 * screen.
 */
class FragmentUpdateListener(
    private val currentIndex: Int,
    @JvmField val fragment: Fragment
) : OnChartValueSelectedListener, ChartSelectionListener {
    /**
     * currentIndex under the name the chart-type icon tap (PickerOptionClickListener) reads: 0 the
     * Health Connect dashboard, 1 the heart-rate one.
     */
    @JvmField val kind = currentIndex

    /**
     * Both entry and highlight must be non-null; the !! checks throw otherwise. Each branch sets
     * its marker at highlight.xPx minus 60.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        entry!!.y
        // Indices 0 to 4 are matched explicitly; every other value, negatives included, falls
        // through to the heart-rate stats branch.
        when (currentIndex) {
            0 -> {
                val fragment = (fragment as BloodGlucoseHistoryFragment)
                fragment.getBinding().upArrow.x =
                    highlight!!.xPx - 60
                // Entry data must be a BloodGlucoseItem here; an entry built without one makes
                // this cast throw.
                fragment.showLastRecord(entry.data as BloodGlucoseItem)
            }

            1 -> {
                val fragment = (fragment as BloodGlucoseStatsFragment)
                fragment.binding.upArrow.x = highlight!!.xPx - 60
                // entry.data is the map key here; a key without a list makes time null and the next
                // line throws.
                val time = fragment.itemsMap[entry.data as String]
                // The heading shows the day of the first item only, and an empty list throws
                // IndexOutOfBoundsException before the adapter is built.
                val date = (time!![0].getTime()!!)
                val format = SimpleDateFormat("dd MMM yyyy")
                fragment.binding.dateTextView.text =
                    format.format(date) + " " + fragment.getString(R.string.history_label)
                // The third argument is 0 for this list, 1 in the blood-pressure branch and 2 in
                // the heart-rate stats branch.
                val adapter = TimelineAdapter(
                    fragment.requireActivity(),
                    time, 0
                )
                // The row listener is given this same fragment, so row clicks are handled against
                // the screen that shows the list.
                adapter.payload = TimelineRowListener(fragment)
                fragment.binding.timelineRecyclerView.adapter = adapter
            }

            2 -> {
                val fragment = (fragment as BloodPressureAverageFragment)
                (fragment.binding.upArrow as ImageView).x = highlight!!.xPx - 60

                // The entry must be a RangeBarEntry, whose date keys historyValues, and a missing
                // key throws on !!. The copy lets the order be reversed without touching the
                // stored list.
                val listData: MutableList<BloodPressureItem> =
                    fragment.historyValues[(entry as RangeBarEntry).date]!!.toMutableList()
                val date = (listData[0].getTime()!!)
                val format = SimpleDateFormat("dd MMM yyyy")

                // The heading date was read before this call, so reversal only changes the
                // timeline order; readings stored as a, b, c show as c, b, a.
                Collections.reverse(listData)
                (fragment.binding.dateTextView as TextView).text =
                    format.format(date) + " " + fragment.getString(R.string.history_label)
                val adapter = TimelineAdapter(
                    fragment.requireActivity(),
                    listData, 1
                )
                adapter.payload = TimelineRowListener(fragment)
                (fragment.binding.historyRecyclerView as RecyclerView).adapter = adapter
            }

            3 -> {
                val fragment = (fragment as BloodPressureHistoryFragment)
                fragment.binding.arrowImageView.x = highlight!!.xPx - 60
                // Shows the BloodPressureItem the entry carries directly, with no map lookup.
                fragment.showReading((entry as RangeBarEntry).bloodPressureItem)
            }

            4 -> {
                val fragment = (fragment as HeartRateHistoryFragment)
                fragment.binding.arrowImageView.x = highlight!!.xPx - 60
                // A heart-rate entry must carry its HeartRateItem as data, and every field below
                // comes from that one item.
                val hrItem = entry.data as HeartRateItem

                fragment.binding.ageTextView.text =
                    "${hrItem.getHeartRate().toString()} ${fragment.getString(R.string.bpm)}"
                fragment.binding.errorRangeTextView.text =
                    DateFormatter.format(hrItem.getTime()!!, fragment.requireActivity())
                fragment.binding.stateTextView.text = hrItem.getHeartState()
                fragment.binding.unitTextView.text =
                    "${fragment.getString(R.string.notes_label)}: ${hrItem.getNotes()}"
                // context!! throws if the fragment is detached when the tap arrives; the same
                // holds for each colour lookup below.
                fragment.binding.pulseValueTextView.text =
                    "${hrItem.getState()} | ${fragment.context!!.getString(R.string.age)}  ${hrItem.getAge()} ${fragment.context!!.getString(R.string.years)}"

                // The state text is matched against the localized slow, normal and fast strings;
                // any other value leaves the previous tint on the background.
                if (hrItem.getHeartState() == fragment.context!!
                        .getString(R.string.slow)
                ) {
                    fragment.binding.bpStateBackground.setColorFilter(
                        ContextCompat.getColor(
                            fragment.context!!,
                            R.color.hypotension_color
                        )
                    )

                } else if (hrItem.getHeartState() == fragment.context!!
                        .getString(R.string.normal)
                ) {
                    fragment.binding.bpStateBackground.setColorFilter(
                        ContextCompat.getColor(
                            fragment.context!!,
                            R.color.bp_normal_color
                        )
                    )
                } else if (hrItem.getHeartState() == fragment.context!!
                        .getString(R.string.fast)
                ) {
                    fragment.binding.bpStateBackground.setColorFilter(
                        ContextCompat.getColor(
                            fragment.context!!,
                            R.color.hypertensive
                        )
                    )
                }
            }

            else -> {
                val fragment = (fragment as HeartRateStatsFragment)
                fragment.binding.upArrow.x = highlight!!.xPx - 60
                // This is the same lookup as the glucose stats branch: entry data is a String key
                // into itemsByDate, and a missing key or an empty list throws.
                val time = fragment.itemsByDate[entry.data as String]
                val date = (time!![0].getTime()!!)
                val format = SimpleDateFormat("dd MMM yyyy")

                fragment.binding.dateTextView.text =
                    format.format(date) + " " + fragment.getString(R.string.history_label)
                val adapter = TimelineAdapter(
                    fragment.requireActivity(),
                    time, 2
                )
                adapter.payload = TimelineRowListener(fragment)
                fragment.binding.timelineRecyclerView.adapter = adapter
            }
        }

    }

    override fun onNothingSelected() {

    }

}
