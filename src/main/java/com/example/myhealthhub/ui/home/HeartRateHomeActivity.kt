package com.example.myhealthhub.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.calendar.WeekScrollHandler
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.dashboard.HeartRateFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import app.heartrate2.InfoAndReminderAdapter
import databinding.FragmentHomeBinding
import app.sync.HeartRateHomeClickListener
import app.sync.IndexedSource
import app.sync.ItemActionDelegate
import app.info.HeartRateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext

/*
 Activity responsible for showing Heart Rate Home Screen.
 1) Hosts the HeartRateFragment.
 2) Shows week calendar (EX7View).
 3) Provides info section (RecyclerView).
*/

class HeartRateHomeActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Parent job for every coroutine started on this activity; it is cancelled in onDestroy, so
     * those coroutines never outlive the screen.
     */
    val scope = Job()

    /**
     * Coroutines launched here run on the main thread and are children of scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    lateinit var binding : FragmentHomeBinding
    lateinit var heartRateFragment: HeartRateFragment

    val dayFormatter = DateTimeFormatter.ofPattern("dd")

    //get the current date
    var selectedDate = LocalDate.now()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentHomeBinding.inflate(layoutInflater)

        c_2.a(this)

        // Finds the HeartRateFragment by ID
        heartRateFragment = supportFragmentManager.findFragmentById(R.id.heart_rate_fragment) as HeartRateFragment

        // Makes the binding root the active view for this Activity.
        setContentView(binding.root)

        // Set up the day binder, to display dates in each calendar day cell.
        binding.exSevenCalendar.dayBinder = IndexedSource(this, 3)

        // attach scroll listener for calendar scroll
        binding.exSevenCalendar.weekScrollListener = WeekScrollHandler(4, this)

        // Set the week range currently shown by the calendar
        val currentMonth = YearMonth.now()
        // The calendar spans the first day of the month five months back through the last day of
        // the month five months ahead. For current month M, that is M-5 to M+5, eleven months in
        // all.
        val startMonth = currentMonth.minusMonths(5)
        val firstDate = startMonth.atStartOfMonth()
        val endDate = currentMonth.plusMonths(5).atEndOfMonth()
        // The week start follows the device locale, so cells shift between Sunday-first and
        // Monday-first regions.
        val firstDayOfWeek = firstDayOfWeekFromLocale()
        binding.exSevenCalendar.setup(firstDate, endDate, firstDayOfWeek)

        // scroll to today's date when screen opens
        val today = LocalDate.now()
        // Today is always inside the range set above, because the current month sits in its
        // middle.
        binding.exSevenCalendar.scrollToDate(today)

        // add infoItems in the hashmap
        val infoItems = HashMap<String,HeartRateInfo>()
        // Keys are strings, so lookups must use "0" to "3", not Int. A HashMap does not keep
        // insertion order.
        infoItems["0"] = HeartRateInfo(
            icon = R.drawable.blood_pressure_resting,
            title = getString(R.string.what_is_heart_rate),
            description = getString(R.string.what_is_heart_rate_desc)
        )
        infoItems["1"] = HeartRateInfo(
            icon = R.drawable.timeline_icon,
            title = getString(R.string.what_is_target_heart_rate),
            description = getString(R.string.target_heart_rate_desc)
        )
        infoItems["2"] = HeartRateInfo(
            icon = R.drawable.blood_pressure_resting,
            title = getString(R.string.resting_heart_rate),
            description = getString(R.string.resting_heart_rate_desc)
        )
        infoItems["3"] = HeartRateInfo(
            icon = R.drawable.wearable_technology,
            title = getString(R.string.what_affects_heart_rate),
            description = getString(R.string.what_affect_heart_rate_desc)
        )

        // create adapter
        val adapter = InfoAndReminderAdapter(infoItems)

        // set ItemActionDelegate to adapter
        adapter.context = ItemActionDelegate(3, this)

        // set adapter to recyclerView
        binding.recyclerViewInfo.adapter = adapter

        binding.close.setOnClickListener(HeartRateHomeClickListener(this, 1))

        binding.seeAll.setOnClickListener(HeartRateHomeClickListener(this, 0))

        binding.notifications.setOnClickListener(HeartRateHomeClickListener(this, 2))

    }

    // This method is called when the activity is destroyed.
    override fun onDestroy() {
        // Children of scope are cancelled here, so none resume on a destroyed activity.
        super.onDestroy()
        // cancel all running coroutines
        scope.cancel()
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
