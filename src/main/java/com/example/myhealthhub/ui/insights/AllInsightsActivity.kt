package com.example.myhealthhub.ui.insights

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.heartrate2.InfoAndReminderAdapter
import app.info.HeartRateInfo
import app.sync.ItemActionDelegate
import com.bumptech.glide.c_2
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * Lists the info cards passed to it (extra EXTRA_INFO_CARDS: the home screen's cards by position
 * "0", "1", ...); a tap on one opens it in the info sheet (ItemActionDelegate mode 4).
 */
class AllInsightsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c_2.a(this)
        setContentView(R.layout.activity_all_insights)

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val cards = intent.getSerializableExtra(EXTRA_INFO_CARDS) as? HashMap<String, HeartRateInfo> ?: HashMap()
        val adapter = InfoAndReminderAdapter(cards)
        adapter.context = ItemActionDelegate(4, this)
        requireViewById<RecyclerView>(R.id.recycler_view_info).adapter = adapter
        requireViewById<ImageView>(R.id.close).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_INFO_CARDS = "info_cards"
    }
}
