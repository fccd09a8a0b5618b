package com.example.myhealthhub.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.health.history.IndexSelectionListener
import app.heartrate2.ChoiceAdapter
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * The bottom bar's statistics tab, built as HeartRateHistoryActivity is: ChoiceAdapter rows above
 * a container. The section row picks heart rate, blood pressure or blood glucose; heart rate
 * opens HeartRateHistoryActivity, whose own row holds its three screens. For the other two the
 * screen row (history, statistics, comparison) shows that screen in statistics_container.
 */
class StatisticsFragment : Fragment(R.layout.fragment_statistics) {
    private var section = 1
    private var screen = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("section", section)
        outState.putInt("screen", screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            section = savedInstanceState.getInt("section", section)
            screen = savedInstanceState.getInt("screen", screen)
        }
        val sections = view.findViewById<RecyclerView>(R.id.statistics_sections)
        sections.adapter = ChoiceAdapter(requireActivity(),
            arrayListOf(getString(R.string.heart_rate), getString(R.string.blood_pressure), getString(R.string.blood_sugar)),
            IndexSelectionListener { position ->
                if (position == 0) {
                    // Heart rate has its own host; the row goes back to the section shown here.
                    startActivity(Intent(requireContext(), HeartRateHistoryActivity::class.java))
                    (sections.adapter as ChoiceAdapter).selectedPosition = section
                    (sections.adapter as ChoiceAdapter).c()
                } else {
                    section = position
                    show()
                }
            }, section)
        view.findViewById<RecyclerView>(R.id.statistics_screens).adapter = ChoiceAdapter(requireActivity(),
            arrayListOf(getString(R.string.history_tab), getString(R.string.statistics), getString(R.string.comparison_tab)),
            { position: Int -> screen = position; show() }, screen)
        if (savedInstanceState == null) show()
    }

    /** Shows the picked screen of the picked section in statistics_container. */
    private fun show() {
        val shown = if (section == 1) {
            when (screen) { 0 -> BloodPressureHistoryFragment(); 1 -> BloodPressureAverageFragment(); else -> BloodPressureComparisionFragment() }
        } else {
            when (screen) { 0 -> BloodGlucoseHistoryFragment(); 1 -> BloodGlucoseStatsFragment(); else -> BloodGlucoseComparisionFragment() }
        }
        childFragmentManager.beginTransaction().replace(R.id.statistics_container, shown).commit()
    }
}
