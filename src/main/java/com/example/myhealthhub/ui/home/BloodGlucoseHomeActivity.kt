/*
 * Builds the blood glucose home screen. onCreate looks up six views in the inflated layout one at
 * a time, and it wraps them in an ActivityHomeBinding only if every one is found. If any view is
 * missing, it throws an exception naming that view's id. After that it sets up a week calendar
 * around today, fills a RecyclerView with four information cards, and hands the see-all,
 * notifications and close buttons to BloodGlucoseHomeClickListener instances tagged 0, 1 and 2.
 * The Job behind the coroutine scope is cancelled in onDestroy.
 */
package com.example.myhealthhub.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.blood_glucose.BloodGlucoseFragment
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.kizitonwose.calendar.view.WeekCalendarView
import app.sync.BloodGlucoseHomeClickListener
import app.sync.IndexedSource
import app.sync.ItemActionDelegate
import app.info.HeartRateInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.view.binding.ActivityHomeBinding
import app.calendar.WeekScrollHandler
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import app.heartrate2.InfoAndReminderAdapter
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

class BloodGlucoseHomeActivity : AppCompatActivity(), CoroutineScope {

    private val scopeHandle = Job()
    /**
     * Coroutines launched here run on the main thread by default and are children of scopeHandle,
     * so cancelling that Job stops them all.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scopeHandle

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's layout params are not resolved until
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.blood_glucose_home, null, false)
        // Id reported when the view looked up last is missing from the layout
        var missingId = R.id.close
        // Before each lookup, missingId is set to the id about to be searched. When a lookup
        // returns null, control falls out of the nested ifs with missingId naming that view. For
        // example, if close is found but day_name is not, the exception reports day_name.
        val close: ImageView? = ViewBindings.findChildViewById(view, R.id.close)
        if (close != null) {
            missingId = R.id.day_name
            val dayName: TextView? = ViewBindings.findChildViewById(view, R.id.day_name)
            if (dayName != null) {
                missingId = R.id.exSevenCalendar
                val exSevenCalendar: WeekCalendarView? = ViewBindings.findChildViewById(view, R.id.exSevenCalendar)
                if (exSevenCalendar != null) {
                    missingId = R.id.notifications
                    val notifications: ImageView? = ViewBindings.findChildViewById(view, R.id.notifications)
                    if (notifications != null) {
                        missingId = R.id.recycler_view_info
                        val recyclerViewInfo: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recycler_view_info)
                        if (recyclerViewInfo != null) {
                            missingId = R.id.see_all
                            val seeAll: AppCompatButton? = ViewBindings.findChildViewById(view, R.id.see_all)
                            if (seeAll != null) {
                                // The layout root must be a NestedScrollView, otherwise this cast
                                // throws.
                                binding = ActivityHomeBinding(
                                    view as NestedScrollView,
                                    close,
                                    dayName,
                                    exSevenCalendar,
                                    notifications,
                                    recyclerViewInfo,
                                    seeAll,
                                    0
                                )
                                c_2.a(this)
                                // The cast to a non-null BloodGlucoseFragment throws if the
                                // manager holds no fragment with this id or holds one of another
                                // type.
                                fragment = supportFragmentManager.findFragmentById(R.id.blood_glucose_fragment) as BloodGlucoseFragment
                                setContentView(binding.root)

                                // The day binder and the week scroll listener both hold this
                                // activity, tagged 0 and 1 respectively.
                                binding.exSevenCalendar.dayBinder = IndexedSource(this, 0)
                                binding.exSevenCalendar.weekScrollListener = WeekScrollHandler(1, this)
                                val currentMonth = YearMonth.now()
                                // For a current month M, the calendar runs from the first day of M
                                // minus 5 to the last day of M plus 5, eleven months in all. Weeks
                                // start on the day the device locale treats as first.
                                val firstMonth = currentMonth.minusMonths(5)
                                val firstDate = firstMonth.atStartOfMonth()
                                val lastMonth = currentMonth.plusMonths(5)
                                val lastDate = lastMonth.atEndOfMonth()
                                val firstDayOfWeek = firstDayOfWeekFromLocale()
                                binding.exSevenCalendar.setup(firstDate, lastDate, firstDayOfWeek)
                                val today = LocalDate.now()
                                // Today always lies inside the range set up above, so this scroll
                                // brings the current week into view when the screen opens.
                                binding.exSevenCalendar.scrollToDate(today)


                                // Keys are the string indices "0" to "3", and each entry pairs a
                                // drawable with a title string and a description string.
                                val map: HashMap<String, HeartRateInfo> = HashMap<String, HeartRateInfo>()
                                map["0"] = HeartRateInfo(
                                    R.drawable.glucose_meter_new,
                                    getString(R.string.low_blood_sugar),
                                    getString(R.string.low_blood_sugar_desc)
                                )
                                map["1"] = HeartRateInfo(
                                    R.drawable.glucose_meter,
                                    getString(R.string.normal_blood_sugar_ranges),
                                    getString(R.string.normal_blood_sugar_ranges_desc)
                                )
                                map["2"] = HeartRateInfo(
                                    R.drawable.glucometer,
                                    getString(R.string.what_is_diabetes),
                                    getString(R.string.what_is_diabetes_desc)
                                )
                                map["3"] = HeartRateInfo(
                                    R.drawable.glucose_meter_new,
                                    getString(R.string.prevent_diabetes),
                                    getString(R.string.prevent_diabetes_desc)
                                )
                                val infoAndReminderAdapter =
                                    InfoAndReminderAdapter(map)
                                // The adapter's context property receives an ItemActionDelegate
                                // tagged 0 that holds this activity, not the activity itself.
                                infoAndReminderAdapter.context = ItemActionDelegate(0, this)
                                binding.recyclerViewInfo.adapter = infoAndReminderAdapter

                                binding.seeAll.setOnClickListener(BloodGlucoseHomeClickListener(this, 0))
                                binding.notifications.setOnClickListener(BloodGlucoseHomeClickListener(this, 1))
                                binding.close.setOnClickListener(BloodGlucoseHomeClickListener(this, 2))
                                // Returning here skips the throw below, which is reached only
                                // after a failed lookup.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/name form of the id, so the message names the
        // missing view instead of giving a raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Set to today when the activity is constructed. It is public and mutable, and the "dd"
     * pattern below formats a day of month as two digits, so 7 becomes "07".
     */
    var selectedDate = LocalDate.now()
    val dayFormatter = DateTimeFormatter.ofPattern("dd")






    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job cancels every coroutine launched in this scope, so none outlives the
        // activity.
        scopeHandle.cancel()
    }

    lateinit var binding: ActivityHomeBinding
    /**
     * Assigned in onCreate, so reading it or bloodGlucoseFragment earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: BloodGlucoseFragment
    /** The same fragment under the name BloodGlucoseLoadJob uses. */
    val bloodGlucoseFragment: BloodGlucoseFragment get() = fragment
}
