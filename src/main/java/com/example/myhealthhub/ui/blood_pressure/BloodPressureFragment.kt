/*
 * Shows stored blood pressure readings as a status card for the current day and two range-bar
 * charts: chart2 covers the start of the selected date's week through the end of that day, and
 * chart3 covers a single day. Each load (updateBloodPressureStatus, loadWeekData,
 * loadRecordsForDay) resets its shared lists and the date segment label, then queries the DAO
 * inside an awaited async block. It then fills per-chart systolic, diastolic and pulse lists and
 * finally sets the matching chart, placeholder and average texts. Loads run on the main dispatcher
 * under loadMutex, either from onStart in the order status, week, day or from taps on the segment
 * adapter. onViewCreated must run before any load because it sets binding, currentDate and the
 * adapter. Several lists are also exposed under a second name, and each alias is the same list
 * object, so clearing one clears the other.
 */
package com.example.myhealthhub.ui.blood_pressure

import app.heartrate2.ChoiceAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.chart.range.RangeBarChartData
import app.chart.range.RangeBarEntry
import app.chart.range.RangeDataSet
import app.bloodpressure.BloodPressureItemBinder
import app.bloodpressure.ChartHighlighter
import app.bloodpressure.IntegerValueFormatter
import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import databinding.BloodPressureBinding
import dialogs.ResultDialogs
import formatter.RangeChartMarker
import app.sync.HomeViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The fragment is its own CoroutineScope, so every launch and async in its methods runs on the
 * main dispatcher with the coroutineScope job as parent.
 */
class BloodPressureFragment : Fragment(), CoroutineScope {

    /**
     * Set only in onViewCreated; any load that runs before that throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var binding: BloodPressureBinding
    /**
     * Holds the items of the most recent load. Each load first swaps in a new empty list and then
     * the query result, but updateBloodPressureStatus never fills it, so after a status run alone
     * it stays empty.
     */
    @JvmField var bloodPressureItems: List<BloodPressureItem>? = null
    /**
     * Overwritten at the start of every load with that load's date; the async blocks read it back
     * with !!.
     */
    var selectedDate : Date? = null
    /**
     * Starts as the moment onViewCreated runs. The day and status loads move it to their date and
     * loadWeekData leaves it unchanged; segment taps reload whatever date it holds.
     */
    lateinit var currentDate: Date
    /**
     * Set in onViewCreated. Each load calls notifyDataSetChanged on it, so a load that runs before
     * then fails.
     */
    lateinit var segmentButtonRecyclerViewAdapter: ChoiceAdapter
    /**
     * Parent job of every coroutine started through coroutineContext; cancelling it in onDestroy
     * stops any load still running.
     */
    private val coroutineScope = Job()
    /**
     * Allows only one load at a time. Loads suspend at await, so without the lock a segment tap
     * could interleave with the onStart loads while they clear and refill the shared lists.
     * Kotlin's Mutex is not reentrant, so nothing inside a locked block may take it again.
     */
    private val loadMutex = Mutex()
    /**
     * Used as the x-axis label source for chart3; cleared at the start of each day load.
     */
    @JvmField val chart3Entries = ArrayList<String>()
    /**
     * Used as the x-axis label source for chart2; cleared by the week and status loads.
     */
    @JvmField val chart2Labels = ArrayList<String>()
    /**
     * Must always hold exactly two entries. Every load removes index 1 and inserts the selected
     * date there, so the second button shows that date instead of "Today" after the first load.
     */
    val segmentLabels = arrayListOf("Week", "Today")

    /**
     * Combining Main with the job means UI views can be touched directly inside launched blocks.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope

    // Systolic values shown in chart 3
    @JvmField val chart3Highs = ArrayList<Int>()
    // Diastolic values shown in chart 3
    @JvmField val chart3Lows = ArrayList<Int>()
    // Pulse values shown in chart 3
    private val chart3Pulse = ArrayList<Int>()
    /** DailyRecordsLoader's name for chart3Pulse. */
    @JvmField val pulseReadings = chart3Pulse

    // Systolic values of the selected day, used for the status card
    @JvmField val chart2Highs = ArrayList<Int>()
    // Diastolic values of the selected day, used for the status card
    @JvmField val chart2Lows = ArrayList<Int>()
    // Pulse values of the selected day, used for the status card
    private val chart2Pulse = ArrayList<Int>()
    /** TodayRecordsLoader's names for the selected day's lists. */
    @JvmField val systolicValues = chart2Highs
    @JvmField val diastolicValues = chart2Lows
    @JvmField val pulseValues = chart2Pulse
    /** LastWeekLoader's name for chart2Pulse. */
    @JvmField val pulseRangeValues = chart2Pulse

    // Systolic values shown in chart 2
    private val chart2HistoryHighs = ArrayList<Int>()
    // Diastolic values shown in chart 2
    private val chart2HistoryLows = ArrayList<Int>()
    // Pulse values shown in chart 2
    private val chart2HistoryPulse = ArrayList<Int>()

    companion object {
        // Index of the segment the adapter starts on; 0 is the week entry of segmentLabels.
        const val DEFAULT_SEGMENT = 0
    }

    /**
     * Builds one bar per item in list order, spanning diastolic to systolic with the item
     * attached.
     */
    private fun createEntries(bloodPressureItems: List<BloodPressureItem>): ArrayList<RangeBarEntry> {
        val entries = ArrayList<RangeBarEntry>()

        // Starts at -1 so the first increment puts the first bar at x = 0; three items get x = 0,
        // 1 and 2.
        var x = -1f
        bloodPressureItems.forEach {
            x += 1
            val d = it.diastolic
            val s = it.systolic

            // Diastolic is passed before systolic, and the item itself travels with the entry so a
            // selection listener can reach it.
            val bloodPressureEntry = RangeBarEntry(x, d, s, it, "")
            entries.add(bloodPressureEntry)
        }

        return entries
    }

    /**
     * Only inflates the layout. All view lookups and listeners are in onViewCreated, which runs
     * after this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vm = ViewModelProvider(this).get(HomeViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.blood_pressure_fragment, container, false)
        com.bumptech.glide.c_2.a(context)

        return v
    }

    /** The Java loaders' name for the fragment's context. */
    fun P() = requireContext()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job rather than the scope, so any launched load and its awaited query stop
        // when the fragment is destroyed.
        coroutineScope.cancel()
    }

    /**
     * Reloads all three areas every time the fragment becomes visible, reusing the date currently
     * held in currentDate.
     */
    override fun onStart() {
        super.onStart()
        launch {
            // The status load runs first. It writes the card texts from chart2Highs, chart2Lows
            // and chart2Pulse before loadWeekData clears those same lists, so the card keeps its
            // values.
            loadMutex.withLock {
                updateBloodPressureStatus(currentDate)
                loadWeekData(currentDate)
                loadRecordsForDay(currentDate)
            }
        }
    }

    /**
     * Binds every view and wires the record button and the Week/date segment selector. currentDate
     * is set here, so onStart's loads always find it initialised.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every view is required; the first missing one aborts with its resource name
        fun <T : View> find(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Builds the binding by hand from the inflated view, so the first missing id stops the
        // screen with its resource name.
        binding = BloodPressureBinding(
            bpm = find(R.id.bpm),
            bpm_state = find(R.id.bpm_state),
            bpm_todays = find(R.id.bpm_todays),
            chart2 = find(R.id.chart2),
            chart3 = find(R.id.chart3),
            circle_image_bg_and_heart = find(R.id.circle_image_bg_and_heart),
            circle_image_bg_and_heart_todays = find(R.id.circle_image_bg_and_heart_todays),
            days_recyclerview_heart = find(R.id.days_recyclerview_heart),
            diastolic_avg = find(R.id.diastolic_avg),
            elevated_arrow = find(R.id.elevated_arrow),
            graph_layout = find(R.id.graph_layout),
            graph_layout_todays = find(R.id.graph_layout_todays),
            // heading_glucose has to be present but is not kept in the binding
            heart_state = find<TextView>(R.id.heading_glucose).let { find<TextView>(R.id.heart_state) },
            heart_state_todays = find(R.id.heart_state_todays),
            hyper_stage_one_arrow = find(R.id.hyper_stage_one_arrow),
            hyperstage_two_arrow = find(R.id.hyperstage_two_arrow),
            hypertensive_arrow = find(R.id.hypertensive_arrow),
            hypotensive_arrow = find(R.id.hypotensive_arrow),
            last_seven_days_diastolic_avg = find(R.id.last_seven_days_diastolic_avg),
            last_seven_days_pulse_avg = find(R.id.last_seven_days_pulse_avg),
            last_seven_days_systolic_avg = find(R.id.last_seven_days_systolic_avg),
            normal_arrow = find(R.id.normal_arrow),
            notes = find(R.id.notes),
            notes_todays = find(R.id.notes_todays),
            place_holder_layout = find(R.id.place_holder_layout),
            place_holder_layout_todays = find(R.id.place_holder_layout_todays),
            pulse_avg = find(R.id.pulse_avg),
            record_blood_pressure = find(R.id.record_blood_pressure),
            selected_day_average = find(R.id.selected_day_average),
            selected_time_period = find(R.id.selected_time_period),
            state_and_age = find(R.id.state_and_age),
            state_and_age_todays = find(R.id.state_and_age_todays),
            state_dashboard = find(R.id.state_dashboard),
            systolic_avg = find(R.id.systolic_avg),
            time = find(R.id.time),
            time_todays = find(R.id.time_todays),
            todays_diatolic_average = find(R.id.todays_diatolic_average),
            todays_diatolic_last_record = find(R.id.todays_diatolic_last_record),
            todays_pulse_average = find(R.id.todays_pulse_average),
            todays_pulse_last_record = find(R.id.todays_pulse_last_record),
            todays_records = find(R.id.todays_records),
            todays_systolic_average = find(R.id.todays_systolic_average),
            todays_systolic_last_record = find(R.id.todays_systolic_last_record),
            up_arrow = find(R.id.up_arrow),
            up_arrow_todays = find(R.id.up_arrow_todays),
        )
        
        // The first load after creation therefore targets today, as of the moment this line runs.
        currentDate = Date()

        // Opening the add screen goes through startActivityForResult, so its return is handled in
        // onActivityResult.
        binding.record_blood_pressure.setOnClickListener {
            openRecordBloodPressure()
        }
        // The callback starts a new coroutine for each tap; taps made during a running load wait
        // on the mutex and then run in order.
        segmentButtonRecyclerViewAdapter = ChoiceAdapter(
            requireActivity(),
            segmentLabels,
            {index, model ->
                launch {
                    loadMutex.withLock {
                        // Index 0 reloads chart2 for the week containing currentDate; any other
                        // index reloads chart3 for that single day.
                        if (index == 0) {
                            loadWeekData(currentDate)
                        } else {
                            loadRecordsForDay(currentDate)
                        }
                    }
                }
            },
            DEFAULT_SEGMENT
        )
        binding.days_recyclerview_heart.adapter = segmentButtonRecyclerViewAdapter
    }

    /**
     * Builds a fresh data set for each chart load. It needs bloodPressureItems to be non-null,
     * which the callers ensure by calling it only in their non-empty branch.
     */
    private fun createDataSet(): RangeDataSet {
        val rangeDataSet = RangeDataSet()
        rangeDataSet.color = Color.parseColor("#39e75f")
        val typeface: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
        // This width is always overwritten below.
        rangeDataSet.barWidth = 1f

        // Gives each bar 60 pixels' share of the screen width. For example, 3 items on a
        // 1080-pixel-wide display give 3 × 60 / 1080 ≈ 0.167.
        val evenly = bloodPressureItems!!.size * 60f / requireActivity().windowManager.defaultDisplay.run {
            DisplayMetrics().apply(::getMetrics).widthPixels
        }

        // Below 7 items the width scales with the item count; from 7 on it is fixed at 0.4. With
        // the display above, 6 items give 0.333.
        val barWidth = if (bloodPressureItems!!.size < 7) {

            evenly

        } else {

            0.4f
        }

        rangeDataSet.barWidth = barWidth
        rangeDataSet.isHighlightEnabled = true
        rangeDataSet.highLightColor = Color.CYAN

        // One colour per category the data set distinguishes; low and crisis share the same
        // colour.
        rangeDataSet.colorLow = Color.parseColor("#ff1e31")
        rangeDataSet.colorNormal = Color.parseColor("#17e9bf")
        rangeDataSet.colorElevated = Color.parseColor("#ffd123")
        rangeDataSet.colorHighStage1 = Color.parseColor("#ffb205")
        rangeDataSet.colorHighStage2 = Color.parseColor("#ff783a")
        rangeDataSet.colorCrisis = Color.parseColor("#ff1e31")

        // Text size and font for the values drawn on the bars
        rangeDataSet.setTextSize(12f)
        rangeDataSet.typeface = typeface
        rangeDataSet.setValueTextColor(resources.getColor(R.color.black))
        // Draws the bar values as whole numbers.
        rangeDataSet.valueFormatter = IntegerValueFormatter()

        return rangeDataSet
    }

    // Loads the last week into chart 2
    suspend fun  loadWeekData(date: Date) {
        // Clears the status-card lists too, because systolicValues, diastolicValues, pulseValues
        // and pulseRangeValues are the same lists.
        selectedDate = date
        chart2Labels.clear()
        chart2Highs.clear()
        chart2Lows.clear()
        chart2Pulse.clear()
        bloodPressureItems = ArrayList<BloodPressureItem>()

        // Keeps segmentLabels at two entries while replacing the date button's text.
        segmentLabels.removeAt(1)
        segmentLabels.add(1, SimpleDateFormat("dd MMM").format(selectedDate))
        segmentButtonRecyclerViewAdapter.notifyDataSetChanged()

        val formattedDate = SimpleDateFormat("dd MMM").format(selectedDate)
        binding.selected_time_period.text = formattedDate

        // Runs in the fragment's scope on the main dispatcher; await suspends this load until the
        // query and the list filling are done.
        async {
            val bloodPressureDao = getInstance(requireActivity()).bloodPressureDao()
            // The range starts at the beginning of the selected date's week and ends at the end of
            // that day, so picking a mid-week day leaves out the later days of that week.
            val startOfDay = DateUtils.getStartOfWeek(selectedDate!!)
            val endOfDay = DateUtils.getEndOfDay(selectedDate!!)

            // A null result from the DAO is treated like an empty one.
            val bloodPressureEntities = bloodPressureDao.lastWeekReadings(startOfDay, endOfDay) ?: emptyList()
            if (bloodPressureEntities.isNullOrEmpty()) {
                // On an empty result the history lists keep their earlier contents; only the
                // placeholder is shown then, so they are not read.
                bloodPressureItems = emptyList()
            } else {
                bloodPressureItems = bloodPressureEntities.toBloodPressureItems(requireActivity())
                // Cleared only when new rows arrived, then refilled in the same order as
                // bloodPressureItems, so index i in each list describes bar i.
                chart2HistoryHighs.clear()
                chart2HistoryLows.clear()
                chart2HistoryPulse.clear()
                chart2HistoryHighs.addAll(bloodPressureItems!!.map { it.systolic })
                chart2HistoryLows.addAll(bloodPressureItems!!.map { it.diastolic })
                chart2HistoryPulse.addAll(bloodPressureItems!!.map { it.pulse })
            }
        }.await()

        // This branch depends only on whether the query returned rows, so an empty week always
        // shows the placeholder instead of the chart.
        bloodPressureItems.let {
            if (it.isNullOrEmpty()) {
                binding.graph_layout.visibility = View.GONE
                binding.place_holder_layout.visibility = View.VISIBLE
            } else {
                binding.graph_layout.visibility = View.VISIBLE
                binding.place_holder_layout.visibility = View.GONE

                binding.chart2.run {
                    setScaleEnabled(false)
                    setDrawGridBackground(false)
                    val typeface: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
                    setBackgroundColor(0)
                    getDescription().setEnabled(false)
                    xAxis.apply {
                        labelCount = 2
                        setDrawLabels(true)
                    }
                    xAxis.setDrawAxisLine(false)
                    xAxis.setTextColor(resources!!.getColor(R.color.axis_text_color))
                    xAxis.setTypeface(typeface)
                    xAxis.setGridColor(resources!!.getColor(R.color.black))
                    xAxis.setDrawGridLines(false)
                    axisLeft.apply {
                        setDrawLabels(false)
                        // The y range runs from the lowest diastolic minus 20 to the highest
                        // systolic plus 10. Lows [70, 85] and highs [120, 140] give 50 to 150.
                        // min() and max() cannot meet empty lists here, because rows were present.
                        axisMinimum = chart2HistoryLows.min() - 20f
                        axisMaximum = chart2HistoryHighs.max() + 10f
                    }
                    axisLeft.setGridColor(resources!!.getColor(R.color.black))
                    axisLeft.setDrawGridLines(false)
                    axisLeft.setTypeface(typeface)
                    // X-axis labels are looked up in chart2Labels, which this load cleared.
                    xAxis.valueFormatter = RangeChartMarker(chart2Labels)
                    axisLeft.setTextColor(resources!!.getColor(R.color.axis_text_color))
                    axisRight.isEnabled = false
                    axisLeft.setDrawAxisLine(false)
                    legend.isEnabled = false
                }

                // The data set is created before its entries; the entries are attached through
                // getDataSetByIndex(0) right after.
                val data = RangeBarChartData(createDataSet())
                binding.chart2.setData(data)

                data.run {
                    val rangeDataSet = getDataSetByIndex(0) as RangeDataSet?
                    if (rangeDataSet != null) {
                        val values = createEntries(bloodPressureItems!!)
                        if (values.isNotEmpty()) {
                            rangeDataSet.values = values
                            rangeDataSet.notifyDataSetChanged()
                        }
                        // The trailing 0 tells the shared listener class it is serving chart2;
                        // chart3 passes 1.
                        binding.chart2.setOnChartValueSelectedListener(BloodPressureItemBinder(this@BloodPressureFragment, binding.chart2,0))

                        binding.chart2.setDoubleTapToZoomEnabled(false)
                        binding.chart2.setPinchZoom(false)
                        data.notifyDataChanged()
                        binding.chart2.notifyDataSetChanged()

                        // Both bounds get the last bar's index; for 5 items that is 4.
                        binding.chart2.setMinimum((bloodPressureItems!!.size - 1).toFloat())
                        binding.chart2.setMaximum((bloodPressureItems!!.size - 1).toFloat())

                        // Shows at most seven bars at once; longer weeks scroll.
                        binding.chart2.setVisibleXRangeMaximum(7f)

                        // Runs ChartHighlighter about 500 ms later on the view's thread, after the
                        // chart has its data; index 0 again marks chart2.
                        binding.chart2.postDelayed(ChartHighlighter(
                            this@BloodPressureFragment,
                            0), 500)

                        (binding.chart2.getData() as RangeBarChartData).notifyDataChanged()
                        binding.chart2.invalidate()
                        binding.chart2.notifyDataSetChanged()
                    }
                }

                // Averages are truncated toward zero by toInt: [121, 124] averages to 122.5 and
                // shows as 122.
                binding.last_seven_days_systolic_avg.text = chart2HistoryHighs.average().toInt().toString()
                binding.last_seven_days_diastolic_avg.text = chart2HistoryLows.average().toInt().toString()
                binding.last_seven_days_pulse_avg.text = chart2HistoryPulse.average().toInt().toString()
            }
        }
    }

    /** The day load under the name the date lambdas and the home screen's load job call. */
    suspend fun loadDayData(date: Date?) = loadRecordsForDay(date!!)

    /**
     * Reloads chart3 and the selected-day averages for one day. It is the only load that fills
     * chart3Highs, chart3Lows and chart3Pulse, which DailyRecordsLoader also reads as
     * pulseReadings.
     */
    private suspend fun loadRecordsForDay(date: Date) {
        selectedDate = date
        chart3Entries.clear()
        bloodPressureItems = ArrayList<BloodPressureItem>()

        // Dashes are shown while the query runs, and again below if the day has no rows.
        binding.todays_systolic_average.text = "-"
        binding.todays_diatolic_average.text = "-"
        binding.todays_pulse_average.text = "-"

        segmentLabels.removeAt(1)
        // Storing the date lets a later tap on the date segment reload this same day.
        currentDate = date
        segmentLabels.add(1, SimpleDateFormat("dd MMM").format(selectedDate))
        segmentButtonRecyclerViewAdapter.notifyDataSetChanged()

        val formattedDate = SimpleDateFormat("dd MMM").format(selectedDate)
        binding.selected_time_period.text = formattedDate
        // Prefixes both headings with the day and abbreviated month of the selected date.
        binding.selected_day_average.text = "${SimpleDateFormat("dd MMM").format(selectedDate)} ${getString(R.string.average)}"
        binding.todays_records.text = "${SimpleDateFormat("dd MMM").format(selectedDate)} ${getString(R.string.records_history)}"

        // The window runs from the start to the end of the given day, queried with the same DAO
        // method the status load uses.
        async {
            val bloodPressureDao = getInstance(requireActivity()).bloodPressureDao()
            val startOfDay = DateUtils.startOfDay(date)
            val endOfDay = DateUtils.endOfDay(date)
            val bloodPressureEntities = bloodPressureDao.getByTimestampRange(startOfDay, endOfDay) ?: emptyList()
            if (bloodPressureEntities.isNullOrEmpty()) {
                bloodPressureItems = emptyList()
            } else {
                bloodPressureItems = bloodPressureEntities.toBloodPressureItems(requireActivity())
                chart3Highs.clear()
                chart3Lows.clear()
                chart3Pulse.clear()
                chart3Highs.addAll(bloodPressureItems!!.map { it.systolic })
                chart3Lows.addAll(bloodPressureItems!!.map { it.diastolic })
                // As in the week load, the three lists stay index-aligned with bloodPressureItems
                // and the bars built from it.
                chart3Pulse.addAll(bloodPressureItems!!.map { it.pulse })
            }
        }.await()


        // Any non-empty result shows the chart; every other case falls through to the dash and
        // placeholder branch below.
        bloodPressureItems.let {
            if (!it.isNullOrEmpty()) {
                binding.todays_systolic_average.text = chart3Highs.average().toInt().toString()
                binding.todays_diatolic_average.text = chart3Lows.average().toInt().toString()
                binding.todays_pulse_average.text = chart3Pulse.average().toInt().toString()

                binding.graph_layout_todays.visibility = View.VISIBLE
                binding.place_holder_layout_todays.visibility = View.GONE

                binding.chart3.run {
                    setScaleEnabled(false)
                    setDrawGridBackground(false)
                    val typeface: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
                    setBackgroundColor(0)
                    getDescription().setEnabled(false)
                    xAxis.apply {
                        labelCount = 2
                        setDrawLabels(true)
                    }
                    xAxis.setDrawAxisLine(false)
                    xAxis.setTextColor(resources!!.getColor(R.color.axis_text_color))
                    xAxis.setTypeface(typeface)
                    xAxis.setGridColor(resources!!.getColor(R.color.black))
                    xAxis.setDrawGridLines(false)
                    axisLeft.apply {
                        setDrawLabels(false)
                        // Same padding as chart2: 20 below the lowest diastolic and 10 above the
                        // highest systolic.
                        axisMinimum = chart3Lows.min() - 20f
                        axisMaximum = chart3Highs.max() + 10f
                    }
                    axisLeft.setGridColor(resources!!.getColor(R.color.black))
                    axisLeft.setDrawGridLines(false)
                    axisLeft.setTypeface(typeface)
                    xAxis.valueFormatter = RangeChartMarker(chart3Entries)
                    axisLeft.setTextColor(resources!!.getColor(R.color.axis_text_color))
                    axisRight.isEnabled = false
                    axisLeft.setDrawAxisLine(false)
                    legend.isEnabled = false
                }

                val data = RangeBarChartData(createDataSet())
                binding.chart3.setData(data)

                data.run {
                    val rangeDataSet = getDataSetByIndex(0) as RangeDataSet?
                    if (rangeDataSet != null) {
                        val values = createEntries(bloodPressureItems!!)
                        if (values.isNotEmpty()) {
                            rangeDataSet.values = values
                            rangeDataSet.notifyDataSetChanged()
                        }
                        // Index 1 marks chart3 for the shared listener class, as index 0 marks
                        // chart2.
                        binding.chart3.setOnChartValueSelectedListener(BloodPressureItemBinder(this@BloodPressureFragment, binding.chart3,1))

                        binding.chart3.setDoubleTapToZoomEnabled(false)
                        binding.chart3.setPinchZoom(false)
                        data.notifyDataChanged()
                        binding.chart3.notifyDataSetChanged()

                        // Same bounds rule as chart2: the index of the last bar.
                        binding.chart3.setMinimum((bloodPressureItems!!.size - 1).toFloat())
                        binding.chart3.setMaximum((bloodPressureItems!!.size - 1).toFloat())

                        binding.chart3.setVisibleXRangeMaximum(7f)
                        // Index 1 tells ChartHighlighter to act on chart3.
                        binding.chart3.postDelayed(ChartHighlighter(this@BloodPressureFragment,1), 500)

                        (binding.chart3.getData() as RangeBarChartData).notifyDataChanged()
                        binding.chart3.invalidate()
                        binding.chart3.notifyDataSetChanged()
                    }
                }

            } else {
                // The dashes are written again because this branch is also reached after a failed
                // lookup left earlier values.
                binding.todays_systolic_average.text = "-"
                binding.todays_diatolic_average.text = "-"
                binding.todays_pulse_average.text = "-"

                binding.graph_layout_todays.visibility = View.GONE
                binding.place_holder_layout_todays.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the status card from the given day's readings. It uses the last row returned,
     * classifies it into one of six bands and shows the matching arrow, label and colour.
     */
    suspend fun updateBloodPressureStatus(date: Date) {
        selectedDate = date
        chart2Labels.clear()
        chart2Highs.clear()
        chart2Lows.clear()
        chart2Pulse.clear()
        // Local copy of the day's items. It is non-null exactly when the query returned rows,
        // which is also exactly when chart2Highs is filled.
        var bloodPressureItems2: ArrayList<BloodPressureItem>? = null
        // This load never fills bloodPressureItems, so after it runs alone the field holds an
        // empty list.
        bloodPressureItems = ArrayList<BloodPressureItem>()

        segmentLabels.removeAt(1)
        currentDate = date
        segmentLabels.add(1, SimpleDateFormat("dd MMM").format(selectedDate))
        segmentButtonRecyclerViewAdapter.notifyDataSetChanged()

        val formattedDate = SimpleDateFormat("dd MMM").format(selectedDate)
        binding.selected_time_period.text = formattedDate

        async {
            val bloodPressureDao = getInstance(requireActivity()).bloodPressureDao()
            val endTime = DateUtils.endOfDay(date)
            // The DAO result may be null or empty; in both cases the lists stay cleared and the
            // card below is left unchanged.
            val todaysEntities = bloodPressureDao.getByTimestampRange(DateUtils.startOfDay(date), endTime)

            // The three lists are filled in query order, so their last elements all belong to the
            // same reading.
            if (!todaysEntities.isNullOrEmpty()) {
                val todayItems = todaysEntities.toBloodPressureItems(requireActivity())
                bloodPressureItems2 = ArrayList(todayItems)

                chart2Labels.clear()
                chart2Highs.clear()
                chart2Lows.clear()
                chart2Pulse.clear()

                chart2Highs.addAll(todayItems.map { it.systolic })
                chart2Lows.addAll(todayItems.map { it.diastolic })
                chart2Pulse.addAll(todayItems.map { it.pulse })
            }
        }.await()

        // With no readings for the day nothing on the card is rewritten, so it keeps whatever it
        // showed before.
        if (chart2Highs.isNotEmpty()) {
            binding.systolic_avg.text = chart2Highs[chart2Highs.size - 1].toString()
            binding.pulse_avg.text = chart2Pulse[chart2Pulse.size - 1].toString()
            binding.diastolic_avg.text = chart2Lows[chart2Lows.size - 1].toString()

            // The !! holds because chart2Highs is non-empty only when bloodPressureItems2 was set.
            // Both values below come from this last reading, despite their names.
            val latestReadings = bloodPressureItems2!![bloodPressureItems2!!.size - 1]
            val highestSystolic = latestReadings.systolic
            val highestDiastolic = latestReadings.diastolic

            // Anything with systolic under 90 or diastolic under 60 goes to the hypotension
            // branch; 85/70 lands there because 85 < 90.
            if (highestSystolic >= 90 && highestDiastolic >= 60) {
                // Both values must be under their limits: 118/78 is normal, 118/82 is not.
                if (highestSystolic < 120 && highestDiastolic < 80) {
                    val bpStatus = getString(R.string.normal)
                    binding.hypotensive_arrow.visibility = View.GONE
                    binding.normal_arrow.visibility = View.VISIBLE
                    binding.elevated_arrow.visibility = View.GONE
                    binding.hyper_stage_one_arrow.visibility = View.GONE
                    binding.hyperstage_two_arrow.visibility = View.GONE
                    binding.hypertensive_arrow.visibility = View.GONE
                    binding.state_dashboard.text = getString(R.string.normal)
                    binding.bpm_state.text = getString(R.string.normal)
                    val color = resources.getColor(R.color.bp_normal_color)
                    binding.bpm_state.setTextColor(color)
                } else if (highestSystolic in 120..129 && highestDiastolic < 80) {
                    val bpStatus = getString(R.string.elevated)
                    binding.hypotensive_arrow.visibility = View.GONE
                    binding.normal_arrow.visibility = View.GONE
                    binding.elevated_arrow.visibility = View.VISIBLE
                    binding.hyper_stage_one_arrow.visibility = View.GONE
                    binding.hyperstage_two_arrow.visibility = View.GONE
                    binding.hypertensive_arrow.visibility = View.GONE
                    binding.state_dashboard.text = getString(R.string.elevated)
                    binding.bpm_state.text = getString(R.string.elevated)
                    val color = resources.getColor(R.color.bp_elevated_color)
                    binding.bpm_state.setTextColor(color)
                } else if (highestSystolic > 180 || highestDiastolic > 120) {
                    val bpStatus = getString(R.string.hypertensive)
                    binding.hypotensive_arrow.visibility = View.GONE
                    binding.normal_arrow.visibility = View.GONE
                    binding.elevated_arrow.visibility = View.GONE
                    binding.hyper_stage_one_arrow.visibility = View.GONE
                    binding.hyperstage_two_arrow.visibility = View.GONE
                    binding.hypertensive_arrow.visibility = View.VISIBLE
                    binding.state_dashboard.text = getString(R.string.hypertensive)
                    binding.bpm_state.text = getString(R.string.hypertensive)
                    val color = resources.getColor(R.color.hypertensive)
                    binding.bpm_state.setTextColor(color)
                } else if (highestSystolic >= 140 || highestDiastolic >= 90) {
                    val bpStatus = getString(R.string.hypertension_stage_two)
                    binding.hypotensive_arrow.visibility = View.GONE
                    binding.normal_arrow.visibility = View.GONE
                    binding.elevated_arrow.visibility = View.GONE
                    binding.hyper_stage_one_arrow.visibility = View.GONE
                    binding.hyperstage_two_arrow.visibility = View.VISIBLE
                    binding.hypertensive_arrow.visibility = View.GONE
                    binding.state_dashboard.text = getString(R.string.hypertension_stage_two)
                    binding.bpm_state.text = getString(R.string.hypertension_stage_two)
                    val color = resources.getColor(R.color.hypertension_stage_two)
                    binding.bpm_state.setTextColor(color)
                } else if (highestSystolic in 130..139 || highestDiastolic in 80..89) {
                    val bpStatus = getString(R.string.hypertension_stage_one)
                    binding.hypotensive_arrow.visibility = View.GONE
                    binding.normal_arrow.visibility = View.GONE
                    binding.elevated_arrow.visibility = View.GONE
                    binding.hyper_stage_one_arrow.visibility = View.VISIBLE
                    binding.hyperstage_two_arrow.visibility = View.GONE
                    binding.hypertensive_arrow.visibility = View.GONE
                    binding.state_dashboard.text = getString(R.string.hypertension_stage_one)
                    binding.bpm_state.text = getString(R.string.hypertension_stage_one)
                    val color = resources.getColor(R.color.hypertension_stage_one)
                    binding.bpm_state.setTextColor(color)
                }
            } else {
                // The arrows are set one by one in every branch, so exactly one stays visible
                // whichever band wins.
                val bpStatus = getString(R.string.hypotension)
                binding.hypotensive_arrow.visibility = View.VISIBLE
                binding.normal_arrow.visibility = View.GONE
                binding.elevated_arrow.visibility = View.GONE
                binding.hyper_stage_one_arrow.visibility = View.GONE
                binding.hyperstage_two_arrow.visibility = View.GONE
                binding.hypertensive_arrow.visibility = View.GONE
                binding.state_dashboard.text = getString(R.string.hypotension)
                binding.bpm_state.text = getString(R.string.hypotension)
                val color = resources.getColor(R.color.hypotension_color)
                binding.bpm_state.setTextColor(color)
            }

            // Fills the today last-record fields with the same final reading shown in the averages
            // above.
            binding.todays_systolic_last_record.text = chart2Highs[chart2Highs.size - 1].toString()
            binding.todays_diatolic_last_record.text = chart2Lows[chart2Lows.size - 1].toString()
            binding.todays_pulse_last_record.text = chart2Pulse[chart2Pulse.size - 1].toString()
        }
    }

    // Opens the add screen; its result comes back to onActivityResult with request code 333.
    private fun openRecordBloodPressure() {
        startActivityForResult(Intent(requireActivity(), BloodPressureManualEntryActivity::class.java), 333)
    }

    /**
     * Only request code 333 is handled, and the dialog appears whatever resultCode the add screen
     * returned, including a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            333 -> {
                // The activity's fragment manager is passed so the result dialog is attached to
                // the activity rather than to this fragment.
                var binder = requireActivity().supportFragmentManager
                ResultDialogs.show(binder, requireActivity())
            }
        }
    }
}
