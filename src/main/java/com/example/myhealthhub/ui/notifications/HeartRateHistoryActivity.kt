package com.example.myhealthhub.ui.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.heartrate2.ChoiceAdapter
import app.listeners.CallbackDispatcher
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * Heart-rate history host: a row of tabs (history, stats, comparison) above
 * heart_rate_history_container. A tab picked goes through CallbackDispatcher(14): position 0 runs
 * setup, 1 shows the stats fragment, any other the comparison fragment.
 */
class HeartRateHistoryActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.heart_rate_history_activity)
        val tabs = requireViewById<RecyclerView>(R.id.heart_rate_history_tabs)
        tabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabs.adapter = ChoiceAdapter(
            this,
            arrayListOf(getString(R.string.history_tab), getString(R.string.statistics), getString(R.string.comparison_tab)),
            CallbackDispatcher(14, this),
            INITIAL_VALUE
        )
        if (savedInstanceState == null) {
            setup()
        }
    }

    /** Shows the history fragment in heart_rate_history_container. */
    fun setup() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.heart_rate_history_container, HeartRateHistoryFragment())
            .commit()
    }
}
