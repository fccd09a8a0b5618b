/*
 * Builds the blood pressure home screen. It inflates the view binding, finds the embedded
 * BloodPressureFragment, and sets up a week calendar that spans five months on either side of the
 * current month, starting on today. An info list adapter gets five cards built from resources, and
 * three header views get click listeners. The activity is also a coroutine scope on the main
 * dispatcher, and its job is cancelled in onDestroy.
 */
package com.example.myhealthhub.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.calendar.WeekScrollHandler
import app.heartrate2.InfoAndReminderAdapter
import app.info.HeartRateInfo
import app.sync.BloodPressureHomeClickListener
import app.sync.IndexedSource
import app.sync.ItemActionDelegate
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding.BloodPressureHomeBinding
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class BloodPressureHomeActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Parent of every coroutine started in this scope, so cancelling it in onDestroy cancels all
     * of them.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Public and mutable; it holds the date on which the activity object was constructed.
     */
    var selectedDate = LocalDate.now()
    /**
     * Formats the day of month as two digits, so the 5th prints as 05.
     */
    val dayFormatter = DateTimeFormatter.ofPattern("dd")
    lateinit var binding: BloodPressureHomeBinding
    lateinit var bloodPressureFragment: BloodPressureFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BloodPressureHomeBinding.inflate(layoutInflater)
        c_2.a(this)

        // The lookup must find a BloodPressureFragment under this id; if none exists or the type
        // differs, the non-null cast throws.
        bloodPressureFragment =
            supportFragmentManager.findFragmentById(R.id.blood_pressure_fragment) as BloodPressureFragment

        setContentView(binding.root)
        binding.exSevenCalendar.dayBinder = IndexedSource(this, 1)
        binding.exSevenCalendar.weekScrollListener = WeekScrollHandler(2, this)
        // The range covers eleven months. With a current month of June, startDate is the first of
        // January and endDate is the last day of November.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(5)
        val endMonth = currentMonth.plusMonths(5)
        val startDate = startMonth.atStartOfMonth()
        val endDate = endMonth.atEndOfMonth()
        // The day that starts the week comes from the device locale, so rows may begin on Sunday
        // or Monday.
        val firstDayOfWeek = firstDayOfWeekFromLocale()

        binding.exSevenCalendar.setup(
            startDate,
            endDate,
            firstDayOfWeek
        )
        val today = LocalDate.now()
        binding.exSevenCalendar.scrollToDate(today)

        // Keys are the strings "0" to "4". Each value pairs a drawable with a title and a
        // description, and both texts are read through getString, so they follow the app's current
        // language.
        val infoMap = hashMapOf<String, HeartRateInfo>().apply {
            put(
                "0",
                HeartRateInfo(R.drawable.hypertension,
                    getString(R.string.blood_pressure_measurement_mistakes),
                    getString(R.string.bp_measurement_mistakes_desc))
            )
            put(
                "1",
                HeartRateInfo(R.drawable.blood_pressure_number,
                    getString(R.string.blood_pressure_numbers),
                    getString(R.string.blood_pressure_numbers_desc))
            )
            put(
                "2",
                HeartRateInfo(R.drawable.arm,
                    getString(R.string.hypertension_types_and_syptoms),
                    getString(R.string.hypertension_types_and_symtoms))
            )
            put(
                "3",
                HeartRateInfo(R.drawable.blood_pressure_third,
                    getString(R.string.hypertension_harms),
                    getString(R.string.hypertension_harms_desc))
            )
            put(
                "4",
                HeartRateInfo(R.drawable.hypertension,
                    getString(R.string.understand_hypertension),
                    getString(R.string.understand_hypertension_desc))
            )
        }

        val infoAndReminderAdapter = InfoAndReminderAdapter(infoMap)

        infoAndReminderAdapter.context = ItemActionDelegate(1, this)

        binding.recyclerViewInfo.adapter = infoAndReminderAdapter

        // The same listener class serves all three header views, each built with this activity and
        // its own integer: seeAll 0, notifications 1, close 2.
        binding.seeAll.setOnClickListener(BloodPressureHomeClickListener(this, 0))
        binding.notifications.setOnClickListener(BloodPressureHomeClickListener(this, 1))
        binding.close.setOnClickListener(BloodPressureHomeClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so that no coroutine from this scope keeps running once the
        // activity is gone.
        job.cancel()
    }
}
