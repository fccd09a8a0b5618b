/*
 * Groups stored blood-pressure readings into calendar weeks, walking back from the current day. On
 * each resume the fragment resets its week cursor and clears its week lists. It then swaps the
 * list view's adapter for the weekly summary adapter and reads five week spans from the Room
 * database, keeping one summary and that week's rows per span. A separate coroutine path,
 * loadData, awaits a query job and appends its results to the labels behind the timeline adapter.
 * The binding set in onViewCreated must exist before onResume uses it.
 */
package app.health.history

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.listeners.CallbackDispatcher
import app.sync.ItemActionDelegate
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.databinding.BloodPressureTimelineBinding
import converters.Converters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import app.database.AppDatabaseProvider
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext

class BloodPressureTimelineFragment : Fragment(), CoroutineScope{
    /**
     * Parent Job of every coroutine started in this fragment's scope; being a plain Job, a failing
     * child cancels it, and coroutines started here afterwards are cancelled at once.
     */
    private val scope= Job()

    init {
        AppDatabaseProvider.listOf(arrayOf("Day-View", "Week-View"))
    }


    private lateinit var binding: BloodPressureTimelineBinding
    /**
     * Read by loadData only after the awaited query finishes; if it is null or empty, nothing is
     * appended to the timeline.
     */
    @JvmField
    var loadedItems: List<Any?>? = null
    private lateinit var adapter: TimelineAdapter
    /**
     * Backing list of the timeline adapter; loadData only appends to it, so entries pile up across
     * calls.
     */
    private val rangeLabels: ArrayList<Any?> = ArrayList<Any?>()
    private lateinit var summaryAdapter: HistoryAdapter
    private val summaries: ArrayList<ReadingSummary> = ArrayList()
    /**
     * buildWeeks fills this and summaries together: each summary is the key for its week's rows,
     * and LinkedHashMap keeps the same newest-to-oldest order as the list.
     */
    private val itemsByWeek: LinkedHashMap<ReadingSummary, ArrayList<BloodPressureItem>> = LinkedHashMap()
    /**
     * Moves back one span per buildWeeks pass and is not rewound between calls, so a second call
     * without a reset continues with older weeks.
     */
    private lateinit var weekCursor: Calendar
    /**
     * Set to true for onResume's rebuild and cleared once buildWeeks finishes.
     */
    var refreshing: Boolean = false
    var firstLoad: Boolean = true
    lateinit var today: Calendar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewposition: NotificationsViewModel = ViewModelProvider(this).get(
            NotificationsViewModel::class.java
        )

        val view: View? = inflater.inflate(R.layout.blood_pressure_timeline, null)

        com.bumptech.glide.c_2.a(requireContext())

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the Job's children stops coroutines started via async in loadData once the view is gone.
        scope.cancelChildren()
    }


    override fun onResume() {
        super.onResume()
        // Clearing both lists and resetting weekCursor keeps repeated resumes from adding
        // duplicate weeks and restarts from the current week.
        summaries.clear()
        itemsByWeek.clear()
        refreshing = true
        today = Calendar.getInstance()
        weekCursor = Calendar.getInstance()
        firstLoad = false
        // Must be assigned before buildWeeks, which notifies it; it replaces the timeline adapter
        // set in onViewCreated.
        summaryAdapter = HistoryAdapter(requireContext(), summaries, itemsByWeek, 1)
        binding.recyclerViewInfo.setAdapter(summaryAdapter)
        // The database reads inside run on the calling thread, here the main thread.
        buildWeeks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b2: BloodPressureTimelineBinding = BloodPressureTimelineBinding.bind(view)
        binding = b2
        today = Calendar.getInstance()
        weekCursor = Calendar.getInstance()
        adapter = TimelineAdapter(requireContext(), rangeLabels, 1)
        adapter.payload = ItemActionDelegate(0, this)
        binding.recyclerViewInfo.setAdapter(adapter)

        binding.root.setOnScrollChangeListener(
            CallbackDispatcher(12, this)
        )
    }



    /**
     * Appends five week summaries, newest first, starting from wherever weekCursor stands, then
     * notifies summaryAdapter.
     */
    fun buildWeeks() {
        for (i in 0..4) {
            val days = ArrayList<Date>()
            days.add(weekCursor.time)
            // Fields are java.util.Calendar constants: 7 DAY_OF_WEEK, 5 DATE, 6 DAY_OF_YEAR, and 1
            // is SUNDAY. Starting on a Wednesday, this collects Wed, Tue, Mon, Sun.
            while (weekCursor.get(7) != 1) {
                weekCursor.add(5, -1)
                days.add(weekCursor.time)
            }
            // Sunday is added a second time, but only the first and last days are used, so the
            // span is unchanged.
            days.add(weekCursor.time)
            // Steps to the Saturday before, so the next pass covers a full Sunday-to-Saturday
            // week.
            weekCursor.add(6, -1)
            Collections.reverse(days)
            val from: Date = days.get(0) as Date
            val c1 = Calendar.getInstance()
            c1.setTime(from)
            // The start bound is 00:00:00 of the first day and the end bound 23:59:59 of the last
            // (HOUR_OF_DAY, MINUTE, SECOND).
            c1.set(11, 0)
            c1.set(12, 0)
            c1.set(13, 0)
            val fromTime = c1.time
            val toTime = days[days.size - 1]
            val c2 = Calendar.getInstance()
            c2.setTime(toTime)
            c2.set(11, 23)
            c2.set(12, 59)
            c2.set(13, 59)
            val toTime2 = c2.time
            val summary = ReadingSummary()
            // The label puts the end date first and the start date second.
            summary.label = SimpleDateFormat("dd MMM")
                .format(toTime2) + " - " + SimpleDateFormat("dd MMM").format(fromTime)
            val systolicList = ArrayList<Int>()
            val diastolicList = ArrayList<Int>()
            val pulseList = ArrayList<Int>()
            val itemsForWeek: ArrayList<BloodPressureItem> = ArrayList<BloodPressureItem>()
            val db = AppDatabaseProvider.getDao(context)
            val startMs: Long? = fromTime.time
            val endMs: Long? = toTime2.time
            // BETWEEN includes both bounds, and rows come newest first, which is the order stored
            // in itemsByWeek.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM bloodpressureitem WHERE time BETWEEN ? AND ? ORDER BY time DESC",
                2
            )
            if (startMs == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, startMs)
            }
            if (endMs == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, endMs)
            }
            (db.first as RoomDatabase).assertNotSuspendingTransaction()
            val c: Cursor = androidx.room.util.query(db.first as RoomDatabase, statement, false, null)
            // The finally block closes the cursor and returns the statement to Room even when a
            // column lookup throws for a missing column.
            val rows = try {
                val iTime = getColumnIndexOrThrow(c, "time")
                val iSys = getColumnIndexOrThrow(c, "systolic")
                val iDia = getColumnIndexOrThrow(c, "diastolic")
                val iPulse = getColumnIndexOrThrow(c, "pulse")
                val iGender = getColumnIndexOrThrow(c, "gender")
                val iAge = getColumnIndexOrThrow(c, "age")
                val iState = getColumnIndexOrThrow(c, "state")
                val iNotes = getColumnIndexOrThrow(c, "notes")
                val iHeart = getColumnIndexOrThrow(c, "heartState")
                val result = ArrayList<BloodPressureItem>(c.count)
                while (c.moveToNext()) {
                    val item: BloodPressureItem = BloodPressureItem()
                    var tVal: Long? = null
                    // A null time column is passed on as null rather than read as 0.
                    if (!c.isNull(iTime)) {
                        tVal = c.getLong(iTime)
                    }
                    item.setTime(Converters.toDate(tVal))
                    item.setSystolic(c.getInt(iSys))
                    item.setDiastolic(c.getInt(iDia))
                    item.setPulse(c.getInt(iPulse))
                    item.setGender(if (c.isNull(iGender)) null else c.getString(iGender))
                    item.setAge(c.getInt(iAge))
                    item.setState(if (c.isNull(iState)) null else c.getString(iState))
                    item.setNotes(if (c.isNull(iNotes)) null else c.getString(iNotes))
                    item.setHeartState(
                        if (c.isNull(iHeart)) null else c.getString(iHeart)
                    )
                    result.add(item)
                }
                result
            } finally {
                c.close()
                statement.release()
            }
            rows.forEach { item ->
                systolicList.add(item.getSystolic())
                diastolicList.add(item.getDiastolic())
                pulseList.add(item.getPulse())
            }

            // average holds the mean systolic, peak the mean diastolic, and low the mean pulse,
            // each truncated: 120.8 becomes 120f. An empty week averages to NaN, and NaN.toInt()
            // is 0, so such weeks show 0.
            summary.average = systolicList.average()
                .toInt().toFloat()
            summary.peak = diastolicList.average()
                .toInt().toFloat()
            summary.low = pulseList.average().toInt().toFloat()
            summaries.add(summary)
            itemsByWeek.put(summary, rows)
        }
        summaryAdapter.notifyDataSetChanged()
        // Done: the next scroll to the bottom may load more.
        refreshing = false
    }

    // Job's children are cancelled in onDestroyView
    override val coroutineContext: CoroutineContext
        get() {
            // Coroutines started in this scope run on the main thread.
            return Dispatchers.Main + this.scope
        }

    /**
     * Starts WeeklyCalendarQuery as a child of this fragment's Job and suspends until it
     * completes; await rethrows a failure, so the timeline is updated only after a successful
     * query.
     */
    suspend fun loadData() {
        ArrayList<Any?>()
        val deferred: Deferred<*> = async(block = WeeklyCalendarQuery(this, null) as suspend CoroutineScope.() -> Any?)
        deferred.await()
        val rows: List<Any?>? = loadedItems
        // Appends rather than replaces, so each call adds to what earlier calls loaded.
        if (rows != null && rows.size > 0) {
            rangeLabels.addAll(rows)
            adapter.notifyDataSetChanged()
        }
    }
}
