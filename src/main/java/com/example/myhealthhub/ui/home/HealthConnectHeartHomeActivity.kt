/*
 * Sets up the heart rate home screen with the same steps as the blood pressure home. It binds the
 * layout, looks up the HealthConnectHeartRateFragment, and configures an eleven-month week
 * calendar centred on the current month and scrolled to today. Four info cards go into the list
 * adapter. The header listeners and the main-dispatcher coroutine scope are tied to this
 * activity's lifetime through a job that onDestroy cancels.
 */
package com.example.myhealthhub.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.calendar.WeekScrollHandler
import app.heartrate2.InfoAndReminderAdapter
import app.info.HeartRateInfo
import app.sync.IndexedSource
import app.sync.HealthConnectHeartHomeClickListener
import app.sync.ItemActionDelegate
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding.HealthConnectHeartHomeBinding
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class HealthConnectHeartHomeActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Every coroutine launched through coroutineContext runs as a child of this job on the main
     * thread.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Set once to the construction-time date; other code may reassign it because it is a public
     * var.
     */
    var selectedDate = LocalDate.now()
    /**
     * Pattern "dd" gives a zero-padded day, such as 09 for the ninth.
     */
    val dayFormatter = DateTimeFormatter.ofPattern("dd")
    lateinit var binding: HealthConnectHeartHomeBinding
    lateinit var heartRateFragment: HealthConnectHeartRateFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthConnectHeartHomeBinding.inflate(layoutInflater)
        c_2.a(this)

        // The non-null cast throws if the layout holds no HealthConnectHeartRateFragment under
        // heart_rate_fragment.
        heartRateFragment =
            supportFragmentManager.findFragmentById(R.id.heart_rate_fragment) as HealthConnectHeartRateFragment

        setContentView(binding.root)
        binding.exSevenCalendar.dayBinder = IndexedSource(this, 2)
        binding.exSevenCalendar.weekScrollListener = WeekScrollHandler(3, this)
        // startMonth and endMonth sit five months before and after now. For a current month of
        // March, the calendar runs from the first of October in the prior year to the last day of
        // August.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(5)
        val endMonth = currentMonth.plusMonths(5)
        val startDate = startMonth.atStartOfMonth()
        val endDate = endMonth.atEndOfMonth()
        val firstDayOfWeek = firstDayOfWeekFromLocale()

        binding.exSevenCalendar.setup(
            startDate,
            endDate,
            firstDayOfWeek
        )
        val today = LocalDate.now()
        binding.exSevenCalendar.scrollToDate(today)

        // There are only four entries, keyed "0" to "3". The resting heart rate card reuses the
        // blood_pressure_resting drawable that card "0" also uses.
        val infoMap = hashMapOf<String, HeartRateInfo>().apply {
            put(
                "0",
                HeartRateInfo(R.drawable.blood_pressure_resting,
                    getString(R.string.what_is_heart_rate),
                    getString(R.string.what_is_heart_rate_desc))
            )
            put(
                "1",
                HeartRateInfo(R.drawable.timeline_icon,
                    getString(R.string.what_is_target_heart_rate),
                    getString(R.string.target_heart_rate_desc))
            )
            put(
                "2",
                HeartRateInfo(R.drawable.blood_pressure_resting,
                    getString(R.string.resting_heart_rate),
                    getString(R.string.resting_heart_rate_desc))
            )
            put(
                "3",
                HeartRateInfo(R.drawable.wearable_technology,
                    getString(R.string.what_affects_heart_rate),
                    getString(R.string.what_affect_heart_rate_desc))
            )
        }

        val infoAndReminderAdapter = InfoAndReminderAdapter(infoMap)

        // The delegate is built with 2 and this activity, while the blood pressure screen passes
        // 1.
        infoAndReminderAdapter.context = ItemActionDelegate(2, this)

        binding.recyclerViewInfo.adapter = infoAndReminderAdapter

        // The integers differ from the blood pressure screen: close gets 1 and notifications gets
        // 2 here, the reverse of that screen.
        binding.seeAll.setOnClickListener(HealthConnectHeartHomeClickListener(this, 0))
        binding.close.setOnClickListener(HealthConnectHeartHomeClickListener(this, 1))
        binding.notifications.setOnClickListener(HealthConnectHeartHomeClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job here stops coroutines from this scope after the activity is
        // destroyed.
        job.cancel()
    }
}
