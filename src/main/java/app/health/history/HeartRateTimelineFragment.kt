/*
 * Shows heart rate history grouped by week. onViewCreated finds the child views by ID, builds the
 * binding and attaches a flat TimelineAdapter. onResume then clears the shared lists, attaches a
 * grouped HistoryAdapter and calls loadWeeks. loadWeeks moves weekCalendar back through three
 * Sunday-bounded weeks, queries Room for each range, and fills headers with averaged entries and
 * itemsByHeader with their records. EventBus messages, delivered only between onStart and onStop,
 * change the state filter and the data source, reset the week cursor and launch a reload on a
 * main-dispatcher scope that onDestroy cancels.
 */
package app.health.history

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow

import androidx.viewbinding.ViewBindings

import app.analytics.Guards
import app.database.AppDatabaseProvider
import converters.Converters
import app.heartrate.filter.StateRecordC
import app.insights.InsightsFactory
import app.listeners.CallbackDispatcher
import app.sync.ItemActionDelegate
import app.view.binding.HistoryBinding

import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.db.HeartRateItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateTimelineFragment : Fragment(), CoroutineScope {

    companion object {
        const val DAY_FILTER_INDEX = 0
    }

    /**
     * Runs on every construction of the fragment and hands the two view-mode labels to
     * AppDatabaseProvider.listOf.
     */
    init {
        AppDatabaseProvider.listOf(arrayOf("Day-View", "Week-View"))
    }

    /**
     * Set only in onViewCreated once every child view is found; onResume and onMessageEvent read
     * it, so they depend on that having happened first.
     */
    lateinit var binding: HistoryBinding
    /**
     * Flat list adapter over items; loadTimelineData notifies it after appending records.
     */
    lateinit var adapter: TimelineAdapter
    /**
     * True while loadWeeks runs: onResume sets it and the end of loadWeeks clears it.
     */
    var loading = false
    /**
     * "All" after onViewCreated and replaced by each EventBus message; passed to loadWeeks, where
     * it filters only when dataSource is not 0.
     */
    lateinit var selectedState: String
    var firstLoad = true
    /**
     * 0 makes loadWeeks read every record in the week with its own inline query; any other value
     * uses findByStateBetween with selectedState. Set from the event type.
     */
    @JvmField
    var dataSource = 0
    /**
     * Filled by LoadHeartRatesByStateContinuation before loadTimelineData reads it; null or empty
     * leaves items unchanged.
     */
    @JvmField
    var heartRates: List<HeartRateItem>? = null
    /**
     * Shared backing list of TimelineAdapter, so changing it must be followed by a notify;
     * onResume clears it.
     */
    @JvmField
    val items = ArrayList<HeartRateItem>()

    /**
     * Rebuilt in every onResume over headers and itemsByHeader. loadWeeks notifies it at the end,
     * so loadWeeks must not run before onResume has created it.
     */
    lateinit var summaryAdapter: HistoryAdapter

    /**
     * One entry per week, newest week first, because loadWeeks walks backwards in time and appends
     * each week as it goes.
     */
    @JvmField
    val headers = ArrayList<GlucoseSample>()

    /**
     * LinkedHashMap keeps insertion order, so the weeks come out in the same order as headers.
     */
    @JvmField
    val itemsByHeader = LinkedHashMap<GlucoseSample, List<HeartRateItem>>()

    /**
     * Moving cursor. Each loadWeeks pass leaves it on the Saturday before the week it just
     * covered, so a later call continues further back. onResume and onMessageEvent reset it to
     * now.
     */
    lateinit var weekCalendar: Calendar
    lateinit var cursorCalendar: Calendar
    /**
     * Added to Dispatchers.Main to form coroutineContext, so launch runs on the main thread;
     * cancelling it in onDestroy stops any reload still running.
     */
    val scope = InsightsFactory.createJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Inflates the layout without a parent. Binding the child views happens afterwards in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val notificationsViewModel =
            ViewModelProvider(this).get(NotificationsViewModel::class.java)

        val root = inflater.inflate(
            R.layout.fragment_notifications,
            null
        )

        c_2.a(requireContext())

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Each return to the screen rebuilds the grouped list from scratch. The calendars go back to
     * now and the shared lists are emptied before the new adapter is attached, so loadWeeks starts
     * from the current week and does not add to older groups.
     */
    override fun onResume() {

        super.onResume()

        loading = true

        cursorCalendar = Calendar.getInstance()

        weekCalendar = Calendar.getInstance()

        items.clear()

        headers.clear()

        itemsByHeader.clear()

        firstLoad = false

        // This grouped adapter takes the place of the TimelineAdapter on the same RecyclerView, so
        // after onResume the screen shows weekly groups.
        summaryAdapter = HistoryAdapter(
            requireContext(),
            headers,
            itemsByHeader,
            2
        )

        binding.recyclerView.adapter =
            summaryAdapter

        // loadWeeks is not a suspend function, so its database reads run right here on the main
        // thread.
        loadWeeks(selectedState)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped never reach onMessageEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Looks up the child views one at a time, and id always holds the ID being looked up. When a
     * lookup returns null, control falls through to the exception, which names that view. On
     * success the method builds the binding, sets the initial state and adapter, wires the
     * listeners and returns early.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        var id = R.id.filter_history_layout_timeline

        val layout = ViewBindings.findChildViewById<LinearLayout>(view, id)

        if (layout != null) {

            id = R.id.filter_item_bottom_timeline

            val bottomItem = ViewBindings.findChildViewById<TextView>(view, id)

            if (bottomItem != null) {

                id = R.id.filter_item_history_timeline

                val historyItem = ViewBindings.findChildViewById<TextView>(view, id)

                if (historyItem != null) {

                    // The root view must itself be a NestedScrollView; any other root type fails
                    // here with a ClassCastException instead of the named-view exception.
                    val scrollView = view as NestedScrollView

                    id = R.id.recycler_view_info

                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)

                    if (recyclerView != null) {

                        binding = HistoryBinding(
                            layout = layout,
                            bottomItem = bottomItem,
                            historyItem = historyItem,
                            scrollView = scrollView,
                            recyclerView = recyclerView
                        )

                        selectedState = "All"

                        cursorCalendar = Calendar.getInstance()

                        weekCalendar = Calendar.getInstance()

                        adapter = TimelineAdapter(
                            requireContext(),
                            items,
                            2
                        )

                        adapter.payload =
                            ItemActionDelegate(0, this)

                        binding.recyclerView.adapter =
                            adapter

                        binding.scrollView.setOnScrollChangeListener(
                            CallbackDispatcher(
                                17,
                                this
                            )
                        )

                        // The filter row and the bottom label share one listener class, told apart
                        // by the second argument, 0 or 1.
                        binding.layout.setOnClickListener(
                            ActivityClickListener(this, 0)
                        )

                        binding.bottomItem.setOnClickListener(
                            ActivityClickListener(this, 1)
                        )

                        return
                    }
                }
            }
        }

        // Reached only after a failed lookup; id still holds the missing view's ID.
        val resourceName = view.resources.getResourceName(id)

        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs LoadHeartRatesByStateContinuation through Guards.async and waits for it to fill
     * fragment.heartRates. It then appends those records to items and refreshes the flat adapter.
     * It works on the fragment argument, not on this. With no records, the adapter is still
     * notified.
     */
    suspend fun loadTimelineData(
        fragment: HeartRateTimelineFragment,
        selectedState: String
    ) {

        val records = ArrayList<HeartRateItem>()

        val gutok =
            Guards.async(
                fragment,
                LoadHeartRatesByStateContinuation(
                    fragment,
                    selectedState,
                    null
                )
            )

        // Suspends until the load finishes, so the read of heartRates below sees its result.
        gutok.await()

        val heartRates = fragment.heartRates

        if (heartRates != null && heartRates.size > 0) {

            val items = fragment.items
            val heartRates = fragment.heartRates

            // items is not cleared here. onResume clears it; without that, repeated loads would
            // append the same records again.
            items.addAll(heartRates!!)

            val adapter = fragment.adapter

            adapter.notifyDataSetChanged()
        } else {

            val adapter = fragment.adapter

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds three week groups backwards from weekCalendar's current position. Example: from a
     * Wednesday, the first pass collects Wednesday back to Sunday, giving a range from Sunday
     * 00:00:00 to Wednesday 23:59:59, and then leaves the cursor on Saturday. The next pass covers
     * that Saturday back to the Sunday before it, a full week. Starting on a Sunday gives a
     * one-day first range.
     */
    fun loadWeeks(state: String) {

        // Each pass covers one week, walking back from the current day to Sunday
        for (i in 0 until 3) {

            val dayCells = ArrayList<Date>()

            dayCells.add(weekCalendar.time)

            while (weekCalendar.get(
                    Calendar.DAY_OF_WEEK
                ) != Calendar.SUNDAY
            ) {

                weekCalendar.add(
                    Calendar.DAY_OF_MONTH,
                    -1
                )

                dayCells.add(
                    weekCalendar.time
                )
            }

            dayCells.add(
                weekCalendar.time
            )

            // Stepping past the Sunday puts the cursor on the previous Saturday, so the next pass,
            // or the next call, never revisits this week.
            weekCalendar.add(
                Calendar.DAY_OF_YEAR,
                -1
            )

            // After reversing, index 0 is the Sunday and the last cell is the day the pass started
            // on. These two cells give the range bounds.
            dayCells.reverse()

            val startDate = dayCells[0]

            val cal = Calendar.getInstance()

            cal.time = startDate

            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)

            val monthStart = cal.time

            val endDate =
                dayCells[dayCells.size - 1]

            val cal1 = Calendar.getInstance()

            cal1.time = endDate

            cal1.set(Calendar.HOUR_OF_DAY, 23)
            cal1.set(Calendar.MINUTE, 59)
            cal1.set(Calendar.SECOND, 59)

            val monthEnd = cal1.time

            val header = GlucoseSample()

            // The label puts the last day of the range first, then the Sunday, each written as day
            // number and short month name.
            header.dateLabel =
                SimpleDateFormat("dd MMM").format(monthEnd) +
                        " - " +
                        SimpleDateFormat("dd MMM").format(monthStart)

            val value = ArrayList<Int>()
            val years = ArrayList<Int>()

            val dao =
                AppDatabaseProvider
                    .heartRateRecords(context)

            // dataSource 0 runs an inline Room query for every record whose time lies in the
            // range, newest first. Any other value asks the DAO for records of the given state in
            // the same range.
            val monthItems: List<HeartRateItem> =
                if (dataSource == 0) {

                    val start: Long? = monthStart.time
                    val end: Long? = monthEnd.time

                    // Bind positions are 1-based; positions 1 and 2 take the start and end in
                    // epoch milliseconds.
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM heartrateitem WHERE time BETWEEN ? AND ? ORDER BY time DESC",
                        2
                    )

                    if (start == null) {
                        query.bindNull(1)
                    } else {
                        query.bindLong(1, start)
                    }

                    if (end == null) {
                        query.bindNull(2)
                    } else {
                        query.bindLong(2, end)
                    }

                    // Room throws here if the call is made inside a suspending transaction,
                    // because this cursor read blocks the calling thread.
                    dao.database.assertNotSuspendingTransaction()

                    // Passing false means the cursor is read directly and not copied first, so it
                    // has to be closed in the finally below.
                    val cursor: Cursor = androidx.room.util.query(dao.database, query, false, null)

                    try {

                        // Each column index is looked up once by name and throws if the column is
                        // missing, so a renamed column fails here instead of reading the wrong
                        // field.
                        val timeIndex = getColumnIndexOrThrow(cursor, "time")
                        val heartRateIndex = getColumnIndexOrThrow(cursor, "heartRate")
                        val genderIndex = getColumnIndexOrThrow(cursor, "gender")
                        val ageIndex = getColumnIndexOrThrow(cursor, "age")
                        val stateIndex = getColumnIndexOrThrow(cursor, "state")
                        val notesIndex = getColumnIndexOrThrow(cursor, "notes")
                        val heartStateIndex = getColumnIndexOrThrow(cursor, "heartState")
                        val isHeaderIndex = getColumnIndexOrThrow(cursor, "isHeader")

                        val rows = ArrayList<HeartRateItem>(cursor.count)

                        while (cursor.moveToNext()) {

                            val item = HeartRateItem()

                            // A null time column is passed to Converters.toDate as null.
                            val time: Long? =
                                if (cursor.isNull(timeIndex)) null else cursor.getLong(timeIndex)

                            item.time = Converters.toDate(time)
                            // heartRate and age are read with getInt and no null check. isHeader
                            // is stored as an integer, and any non-zero value counts as true.
                            item.heartRate = cursor.getInt(heartRateIndex)
                            item.gender =
                                if (cursor.isNull(genderIndex)) null else cursor.getString(genderIndex)
                            item.age = cursor.getInt(ageIndex)
                            item.state =
                                if (cursor.isNull(stateIndex)) null else cursor.getString(stateIndex)
                            item.notes =
                                if (cursor.isNull(notesIndex)) null else cursor.getString(notesIndex)
                            item.heartState =
                                if (cursor.isNull(heartStateIndex)) null else cursor.getString(heartStateIndex)
                            item.isHeader = cursor.getInt(isHeaderIndex) != 0

                            rows.add(item)
                        }

                        rows
                    } finally {
                        // Runs even if reading a row throws, so the cursor is always closed and
                        // the query is always returned to Room.
                        cursor.close()
                        query.release()
                    }
                } else {

                    dao.findByStateBetween(
                        state,
                        monthStart.time,
                        monthEnd.time
                    )
                }

            for (item in monthItems) {
                value.add(item.heartRate)
            }

            // An empty week gives a NaN average, and NaN.toInt() is 0, so the header shows 0.
            // Otherwise the mean is cut down to a whole number: 72, 75 and 76 give 74.33, which
            // becomes 74.0.
            header.average =
                value.average().toInt().toFloat()

            headers.add(header)

            // Each week's records are stored under their header object, so the grouped adapter can
            // show them beneath it.
            itemsByHeader[header] =
                monthItems
        }

        // A single notify after all three weeks. loading is cleared only after this point.
        summaryAdapter.notifyDataSetChanged()

        loading = false
    }

    /**
     * Delivered on the main thread. It switches to the event's state and source type, moves the
     * week cursor back to now and empties the grouped lists, then launches ActivityStateReload.
     * The history and bottom labels then show the new state, and the bottom label becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StateRecordC) {

        selectedState = event.state

        dataSource = event.type

        weekCalendar = Calendar.getInstance()

        headers.clear()

        itemsByHeader.clear()

        // launch returns at once. Dispatchers.Main posts the block, so the label updates below run
        // before the reload body starts.
        launch(
            block = ActivityStateReload(this, null) as suspend CoroutineScope.() -> Unit
        )

        binding.historyItem.text =
            event.state

        binding.bottomItem.text =
            event.state

        binding.bottomItem.visibility =
            View.VISIBLE
    }
}
