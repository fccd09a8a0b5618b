package app.health.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.database.AppDatabaseProvider
import app.events.ConditionEvent
import app.listeners.CallbackDispatcher
import app.sync.ItemActionDelegate
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.view.binding.GlucoseTimelineBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 *
 * [GlucoseTimelineFragment] displays a timeline of blood glucose readings,
 * grouped into weekly ranges and filterable by health state.
 *
 * This fragment extends the [Fragment] class and implements
 * [CoroutineScope] to handle background data loading.
 * It supports filtering, paged loading, and integrates
 * with EventBus to respond to global events.
 *
 */
class GlucoseTimelineFragment : Fragment(), CoroutineScope {
    lateinit var binding: GlucoseTimelineBinding

    /** List of blood glucose items currently loaded. */
    @JvmField
    var items: List<BloodGlucoseItem>? = null

    /** Adapter items used for the timeline RecyclerView. */
    private val adapterItems = mutableListOf<BloodGlucoseItem>()

    private lateinit var adapter: TimelineAdapter

    private lateinit var sectionAdapter: HistoryAdapter

    private lateinit var currentDate: Calendar

    lateinit var weekCalendar: Calendar

    /** [weekCalendar] as the decompiled BloodGlucoseWeekLoader reads and moves it, under the name it calls. */
    @JvmField
    val calendar = WeekCalendar()

    inner class WeekCalendar {
        fun getTime(): Date = weekCalendar.time
        fun add(field: Int, amount: Int) = weekCalendar.add(field, amount)
    }

    /** The context, under the name that loader calls. */
    fun P() = requireContext()

    /** Currently selected health condition for filtering items. */
    lateinit var selectedState: String
    /**
     * 0 loads every reading; any other value filters by [selectedState]. Set from
     * [ConditionEvent.source].
     */
    @JvmField
    var sourceMode: Int = 0

    /** Coroutine job for managing coroutine lifecycle. */
    private val job = Job()

    /**
     * Main dispatcher plus [job], so launched work runs on the main thread and stops once [job] is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    init {
        listOf("Day-View", "Week-View")
    }

    /**
     * Called to create and configure the view hierarchy for this fragment.
     * Inflates the timeline layout and returns it.
     *
     * @param inflater The LayoutInflater object to inflate any views.
     * @param container Optional parent view that this fragment's UI may attach to.
     * @param savedInstanceState Saved instance state for configuration changes.
     * @return The root view for this fragment.
     */
    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val mainViewModel = ViewModelProvider(this)
            .get(NotificationsViewModel::class.java)

        val binding1 = inflater.inflate(R.layout.blood_glucose_timeline, null);
        com.bumptech.glide.c_2.a(requireContext())

        return binding1!!
    }

    /** Called when the fragment is being destroyed. Cancels coroutines. */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any weekly or paged load still running after the fragment is gone.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Buckets are rebuilt from scratch on each resume; without clearing, another five weeks
        // would be appended.
        dayBuckets.clear()
        itemsByDay.clear()
        // [loadWeeklyBuckets] moves this calendar backwards, so it must be reset to now before
        // every rebuild.
        weekCalendar = Calendar.getInstance()

            firstLoad = false
            sectionAdapter = HistoryAdapter(requireContext(), dayBuckets, itemsByDay, 0)
            binding.recyclerView.adapter = sectionAdapter
            loadWeeklyBuckets(selectedState)

    }

    /**
     * Called when the fragment becomes visible to the user.
     * Registers the fragment for EventBus notifications.
     */
    override fun onStart() {
        super.onStart()
        // Paired with [onStop]; events arrive only while started, and EventBus throws on a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    /**
     * Called when the fragment is no longer visible to the user.
     * Unregisters the fragment from EventBus.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called immediately after [onCreateView] has returned.
     * Binds the views and sets up scroll listeners, adapters, and click handlers.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState Saved instance state.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        binding = GlucoseTimelineBinding.bind(view)

        selectedState = "All"
        currentDate = Calendar.getInstance()
        weekCalendar = Calendar.getInstance()
        adapter = TimelineAdapter(
            requireContext(),
            adapterItems,
            0
        )

        adapter.payload = ItemActionDelegate(
            0,
            this
        )
        binding.recyclerView.adapter = adapter

        binding.scrollView.setOnScrollChangeListener(CallbackDispatcher(8, this))

        binding.filterLayout.setOnClickListener(FilterClickListener(this , 0))
        binding.filterBottomTextView.setOnClickListener(FilterClickListener(this, 1))

    }

    @JvmField
    val dayBuckets = arrayListOf<GlucoseSample>()
    @JvmField
    val itemsByDay = linkedMapOf<GlucoseSample, List<BloodGlucoseItem>>()
    var firstLoad = true

    companion object {
        const val DEFAULT_SOURCE = 0
    }

    /**
     * Loads the next page of blood glucose items
     * and adds them to the timeline adapter.
     */
    internal suspend fun loadItems() {
        ArrayList<BloodGlucoseItem>()
        async {

            // The offset is the number of items already shown, so each call fetches the following
            // ten.
            val dbItems =
                AppDatabaseProvider.bloodGlucoseDao(requireContext())
                    .getPagedItems<List<BloodGlucoseItem>>(adapterItems.size, 10)


            items = dbItems
        }.await()

        // An empty page leaves the list and adapter untouched.
        items?.let {
            if (it.size > 0) {
                adapterItems.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds five weekly buckets, going back from [weekCalendar],
     * with the readings and their average, and refreshes the section adapter.
     */
    fun loadWeeklyBuckets(condition: String) {

        // Five buckets: the current partial week, then four full Sunday-to-Saturday weeks before
        // it.
        for (i in 0..4) {
            val allDatesOfRange = mutableListOf<Date>()
            allDatesOfRange.add(weekCalendar.time)
            // Walk back to Sunday; if the start day is Sunday the loop does not run and the bucket
            // covers that single day.
            while (weekCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                weekCalendar.add(Calendar.DAY_OF_MONTH, -1)
                allDatesOfRange.add(weekCalendar.time)
            }
            allDatesOfRange.add(weekCalendar.time)
            // Step to the previous Saturday so the next bucket ends just before this one starts.
            weekCalendar.add(Calendar.DAY_OF_YEAR, -1)
            // After reversing, the first date is the Sunday and the last is the bucket's latest
            // day.
            Collections.reverse(allDatesOfRange)

            var startDate = allDatesOfRange.elementAt(0)
            val calendar = Calendar.getInstance().apply {
                time = startDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            startDate = calendar.time

            var endDate = allDatesOfRange.elementAt(allDatesOfRange.size - 1)
            val calendar1 = Calendar.getInstance().apply {
                time = endDate
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            endDate = calendar1.time

            val sample = GlucoseSample()
            val simpleDateFormat = SimpleDateFormat("dd MMM")

            // The label puts the latest day first, then the Sunday, both as "dd MMM".
            val weekRangeText = "${simpleDateFormat.format(endDate)} - ${simpleDateFormat.format(startDate)}"
            sample.dateLabel = weekRangeText
            val dailyGlucoseList = mutableListOf<Float>()
            ArrayList<Float>()

            lateinit var getAll: List<BloodGlucoseItem>
            val bloodGlucoseDao = AppDatabaseProvider.bloodGlucoseDao(context)

            // Source 0 ignores the condition; otherwise only readings in the selected state are
            // counted.
            if (sourceMode == 0) {
                getAll = bloodGlucoseDao.getItemsBetween(startDate.time, endDate.time) as List<BloodGlucoseItem>
            } else {

                getAll = bloodGlucoseDao.getItemsByStateAndTime(
                    condition, startDate.time, endDate.time) as List<BloodGlucoseItem>
            }

            for (insight in getAll) {
                dailyGlucoseList.add(insight.value)
            }
            // An empty week averages to NaN, which toInt turns into 0.
            val avg = dailyGlucoseList.average()
            sample.average = (avg).toInt().toFloat()
            dayBuckets.add(sample)
            itemsByDay[sample] = getAll
        }

        sectionAdapter.notifyDataSetChanged()
    }

    /**
     * Handles condition change events from EventBus.
     * Resets state, reloads items, and updates UI.
     *
     * @param event Condition event containing selected filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ConditionEvent) {
        // Delivered on the main thread, so the views below can be updated directly.
        selectedState = event.selectedCondition
        sourceMode = event.source
        // Clear and reset the calendar before rebuilding, for the same reason as in [onResume].
        dayBuckets.clear()
        itemsByDay.clear()
        weekCalendar = Calendar.getInstance()
        launch { loadWeeklyBuckets(selectedState) }
        binding.filterTextView.text = event.selectedCondition
        binding.filterBottomTextView.text = event.selectedCondition
        binding.filterBottomTextView.visibility = View.VISIBLE
    }

}
