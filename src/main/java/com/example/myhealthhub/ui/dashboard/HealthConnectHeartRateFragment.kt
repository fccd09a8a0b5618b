/*
 * Shows heart rate readings from Health Connect for one chosen day or for the week before it, as a
 * line chart or a rounded bar chart, with averages and a slow, normal or fast state label.
 * onViewCreated builds the binding, styles the bar chart, sets selectedDate to now and attaches
 * the two choice lists; onResume then loads that day on a coroutine scope that runs on the main
 * thread and is cancelled in onDestroy. refreshDayData and updateSelectedDate clear the shared
 * lists, relabel the second period entry and await a loader. Each loader reads through
 * readHeartRateRecords, stores the result in heartRateItems, refills heartRates and dateLabels
 * through populateItems, and then builds the chart that isBarChart selects. Both chart builders
 * index heartRateItems, so a loader must have assigned it before either one runs.
 */
package com.example.myhealthhub.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.db.HeartRateItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.data.BarDataSet
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import g.DeferredAction
import app.health.history.FragmentUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.listeners.CallbackDispatcher
import app.insights.InsightsFactory
import dialogs.ResultDialogs
import app.view.binding.HealthConnectHeartRateBinding
import app.bloodglucose.ClickHandler
import app.bloodglucose.GlucoseNumberFormatter
import app.bloodglucose.ItemColorAdapter
import app.heartrate2.ChoiceAdapter
import app.heartrate2.HeartRateItemBinder2
import app.heartrate2.RoundedBarChartRenderer
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext

class HealthConnectHeartRateFragment : Fragment(), CoroutineScope {

    /**
     * Parent Job of every coroutine this fragment launches; onDestroy cancels it, which also
     * cancels any Health Connect read still pending and the view updates that would follow it.
     */
    val scope = Job()
    /**
     * One x-axis label per record, in the same order as heartRates: "dd.MM" for the first record
     * of a day and an empty string for each later one.
     */
    val dateLabels = ArrayList<String>()
    /**
     * Index 1 is overwritten with the selected date as "dd MMM" on every refresh, so the list must
     * keep at least two entries or removeAt(1) throws.
     */
    val periodLabels = arrayListOf("Week", "Today")
    /**
     * Icons for the second choice list, which starts with its second entry selected.
     */
    private val periodIcons = arrayListOf(R.drawable.graph, R.drawable.line_graph)

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HealthConnectHeartRateBinding

    // Currently selected date
    lateinit var selectedDate: Date
    /**
     * Null until onViewCreated; refreshDayData and updateSelectedDate dereference it with !!, so
     * they must not run before the view exists.
     */
    private var daysAdapter: ChoiceAdapter? = null
    /**
     * Every loader reads this to pick the chart: true draws the bar chart and false draws the line
     * chart. It is a plain Java field so other classes can set it.
     */
    @JvmField var isBarChart = false

    companion object {
        /**
         * Index of the period entry ("Week") that is selected when the list first appears.
         */
        const val DEFAULT_SELECTION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without being attached, and its children are looked up later in
        // onViewCreated.
        val root: View = inflater.inflate(R.layout.health_connect_heart_rate_fragment, container, false)
        c_2.a(activity)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job cancels every coroutine started through this scope, so no loader
        // writes to views after destruction.
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the selected day each time the fragment comes back to the foreground, so data
        // changed elsewhere in the meantime appears here. selectedDate was already set in
        // onViewCreated, which runs before the first onResume.
        launch {
            loadDayRecords(selectedDate)
        }
    }

    /**
     * BPM of each loaded record, in read order and parallel to dateLabels; populateItems appends
     * to it, so the loaders clear it first.
     */
    private val heartRates = ArrayList<Int>()
    @JvmField
    val lineChartLabels = ArrayList<String>()
    var isFirstLaunch = true

    /**
     * Looks up every required child view, wraps them in the binding, styles the bar chart once,
     * and wires up the period list, the chart-type list and the record button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every view of the layout is required; the first missing one aborts with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bpm = findRequiredView<TextView>(R.id.bpm)
        val barChart = findRequiredView<BarChart>(R.id.chart1)
        val chartLayout = findRequiredView<LinearLayout>(R.id.chart_layout)
        val circleImageBgHeart = findRequiredView<ImageView>(R.id.circle_image_bg_and_heart)
        val daysRecyclerview = findRequiredView<RecyclerView>(R.id.days_recyclerview)
        // Looked up only so that a layout without the heading fails here; the view itself is not
        // kept.
        findRequiredView<TextView>(R.id.headeing)
        val heartState = findRequiredView<TextView>(R.id.heart_state)
        val imageRecyclerview = findRequiredView<RecyclerView>(R.id.image_recyclerview)
        val lastRecord = findRequiredView<TextView>(R.id.last_record)
        val lastSevenDayAverage = findRequiredView<TextView>(R.id.last_seven_day_average)
        val lineChart = findRequiredView<LineChart>(R.id.line_chart)
        val notes = findRequiredView<TextView>(R.id.notes)
        val placeHolderLayout = findRequiredView<LinearLayout>(R.id.place_holder_layout)
        val recordHeartRate = findRequiredView<AppCompatButton>(R.id.record_heart_rate)
        val seekbar = findRequiredView<AppCompatSeekBar>(R.id.seekbar_dashboard)
        val selectedDayAverage = findRequiredView<TextView>(R.id.selected_day_average)
        val stateAndAge = findRequiredView<TextView>(R.id.state_and_age)
        val stateDashboard = findRequiredView<TextView>(R.id.state_dashboard)
        val time = findRequiredView<TextView>(R.id.time)
        val todaysAverage = findRequiredView<TextView>(R.id.todays_average)
        val upArrow = findRequiredView<ImageView>(R.id.up_arrow)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        view as LinearLayout
        binding = HealthConnectHeartRateBinding(
            bpm = bpm,
            barChart = barChart,
            chartLayout = chartLayout,
            circleImageBgHeart = circleImageBgHeart,
            daysRecyclerview = daysRecyclerview,
            heartState = heartState,
            imageRecyclerview = imageRecyclerview,
            lastRecord = lastRecord,
            lastSevenDayAverage = lastSevenDayAverage,
            lineChart = lineChart,
            notes = notes,
            placeholderLayout = placeHolderLayout,
            recordHeartRate = recordHeartRate,
            seekbar = seekbar,
            selectedDayAverage = selectedDayAverage,
            stateAndAge = stateAndAge,
            stateDashboard = stateDashboard,
            time = time,
            todaysAverage = todaysAverage,
            upArrow = upArrow
        )


        // One-time styling: no grid lines, x labels at the bottom, a left axis starting at 0 and a
        // circular legend. setupBarChart later adds the data-specific settings.
        binding.barChart.let { barChart ->
            barChart.setDrawBarShadow(false)
            barChart.setDrawValueAboveBar(true)
            barChart.getDescription().isEnabled = false
            barChart.setPinchZoom(false)
            barChart.setDrawGridBackground(false)
            val xAxis = barChart.getXAxis()
            xAxis.setGranularity(1f)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            xAxis.gridColor = (resources.getColor(R.color.black))
            xAxis.setDrawGridLines(false)
            xAxis.textColor = (resources.getColor(R.color.axis_text_color))
            val leftAxis = barChart.getAxisLeft()
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            leftAxis.spaceTop = 15f
            leftAxis.setAxisMinimum(0f)
            leftAxis.gridColor = (resources.getColor(R.color.black))
            leftAxis.setDrawGridLines(false)
            leftAxis.textColor = resources.getColor(R.color.axis_text_color)
            val rightAxis = barChart.getAxisRight()
            rightAxis.isEnabled = false
            // This is the right axis again, disabled above; it is styled anyway, and the styling
            // only shows if it is enabled later.
            val leftAxi = barChart.getAxisRight()
            leftAxi.setDrawAxisLine(true)
            leftAxi.gridColor = (resources.getColor(R.color.black))
            leftAxi.setDrawGridLines(false)
            leftAxi.spaceTop = 15f
            leftAxi.setAxisMinimum(0f)
            leftAxi.setDrawAxisLine(true)
            leftAxi.textColor = resources.getColor(R.color.axis_text_color)
            val l = barChart.getLegend()
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.setDrawInside(false)
            l.form = Legend.LegendForm.CIRCLE
            l.formSize = 10f
            l.setTextSize(14f)
            l.xEntrySpace = 10f
            val timeSpan = barChart.getAnimator()
            val viewPortHandler = barChart.getViewPortHandler()
            // A rounded renderer with radius 16 is installed here; each setupBarChart call
            // replaces it with a new one of radius 30.
            val data1 = RoundedBarChartRenderer(barChart, timeSpan, viewPortHandler)
            data1.cornerRadius = 16
            barChart.setRenderer(data1)
            barChart.moveViewToX(7f)

            // Each new view starts in line-chart mode, whatever mode an earlier view of this
            // fragment used.
            isBarChart = false
        }
        // Today's date; the first onResume loads the window from midnight to the end of this day.
        selectedDate = Date()
        // The bar chart stays visible only until the first load chooses a chart from isBarChart.
        binding.lineChart.visibility = View.GONE
        binding.barChart.visibility = View.VISIBLE
        // Period list of "Week" and the selected date, starting on DEFAULT_SELECTION.
        daysAdapter = ChoiceAdapter(
            requireActivity(),
            periodLabels,
            CallbackDispatcher(4, this),
            DEFAULT_SELECTION
        )
        binding.daysRecyclerview.adapter = daysAdapter
        // Chart-type list built from periodIcons; its last argument starts it on the second icon.
        val imageAdapter =
            ChoiceAdapter(
                requireActivity(),
                periodIcons,
                FragmentUpdateListener(
                    0,
                    this
                ),
                1
            )
        binding.imageRecyclerview.adapter = imageAdapter
        binding.recordHeartRate.setOnClickListener(
            ClickHandler(
                4,
                this
            )
        )
    }

    /**
     * Week summary: awaits loadWeekRecords for the seven days before date, then shows the average
     * over that whole read and, when selectedDayHeartRates has values, that day's average, last
     * reading, state and seekbar position. Unlike updateSelectedDate, it leaves selectedDate
     * unchanged.
     */
    suspend fun refreshDayData(date: Date) {
        selectedDayHeartRates.clear()
        heartRates.clear()
        dateLabels.clear()
        periodLabels.removeAt(1)
        // For example, a date of 5 March becomes "05 Mar" in the device's default locale.
        periodLabels.add(1, SimpleDateFormat("dd MMM").format(date))
        binding.selectedDayAverage.text = "${SimpleDateFormat("dd MMM").format(date)}\nAverage"
        // Throws NullPointerException if onViewCreated has not yet assigned the adapter.
        daysAdapter!!.c()
        // The async block runs on the same main-thread scope, and await suspends until
        // loadWeekRecords returns, so the lists read below are the ones it filled; a failure in
        // the loader is rethrown here.
        async { loadWeekRecords(date) }.await()
        if (heartRates.isNotEmpty()) {
            val bpmAverage = heartRates.average()
            // One decimal place in the default locale, for example readings 70, 80 and 91 average
            // 80.333… and show as "80.3".
            binding.lastSevenDayAverage.text = String.format("%.1f", bpmAverage.toFloat())
            if (selectedDayHeartRates.isNotEmpty()) {
                val weekAverage = selectedDayHeartRates.average()
                binding.todaysAverage.text = String.format("%.1f", weekAverage.toFloat())
                // The last element of the list is taken as the most recent reading.
                binding.lastRecord.text = (selectedDayHeartRates[selectedDayHeartRates.size - 1] as Number)
                    .toInt().toString()

                val lastIndex = selectedDayHeartRates.size - 1
                val lastHeartRate = selectedDayHeartRates[lastIndex]
                // The bands cover every Int: 59 gives slow, 60 to 100 give normal and 101 gives
                // fast.
                if (lastHeartRate < 60) {
                    binding.stateDashboard.text = getString(R.string.slow)
                    binding.stateDashboard.setTextColor(resources.getColor(R.color.bg_low_color))
                } else if (lastHeartRate > 59 && lastHeartRate < 101) {
                    binding.stateDashboard.text = getString(R.string.normal)
                    binding.stateDashboard.setTextColor(resources.getColor(R.color.bp_normal_color))
                } else if (lastHeartRate > 100) {
                    binding.stateDashboard.text = getString(R.string.fast)
                    binding.stateDashboard.setTextColor(resources.getColor(R.color.hypertensive))
                }
                // SeekBar clamps the BPM to its own min and max, so out-of-range readings pin the
                // thumb at an end.
                binding.seekbar.progress = lastHeartRate

            }
            binding.chartLayout.visibility = View.VISIBLE
            binding.placeholderLayout.visibility = View.GONE
            binding.lineChart.visibility = View.GONE
            binding.barChart.visibility = View.VISIBLE
            // The bar chart keeps its visibility only in bar mode; line mode hides it and shows
            // the line chart.
            if (isBarChart) {
                setupBarChart(binding.barChart, heartRates, dateLabels)

            } else {
                binding.lineChart.visibility = View.VISIBLE
                binding.barChart.visibility = View.GONE
                setupLineChart(binding.lineChart)
            }
        } else {
            // No readings in the week: the placeholder replaces the chart area and both charts are
            // hidden.
            binding.chartLayout.visibility = View.GONE
            binding.placeholderLayout.visibility = View.VISIBLE
            binding.barChart.visibility = View.GONE
            binding.lineChart.visibility = View.GONE
        }
    }

    /**
     * Day view: records date in selectedDate so later resumes reload it, awaits loadDayRecords,
     * then shows the day's average and chart, or "--" and the placeholder when nothing was read.
     * The loader has already built the chart once, so on success it is built a second time here.
     */
    suspend fun updateSelectedDate(date: Date) {
        selectedDayHeartRates.clear()
        heartRates.clear()
        dateLabels.clear()
        periodLabels.removeAt(1)
        periodLabels.add(1, SimpleDateFormat("dd MMM").format(date))
        // Update the currently selected date
        selectedDate = date
        binding.selectedDayAverage.text = "${SimpleDateFormat("dd MMM").format(date)}\nAverage"
        daysAdapter!!.c()
        async { loadDayRecords(date) }.await()
        // Not null here, because loadDayRecords assigns an empty list before it can return early.
        // For example, when the provider needs an update, the list stays empty and the placeholder
        // branch runs.
        if (heartRateItems!!.isNotEmpty()) {
            if (heartRates.isNotEmpty()) {
                val bpmAverage = heartRates.average()
                // Two decimals, for example an average of 72.5 shows as "72.50".
                binding.todaysAverage.text = String.format("%.2f", bpmAverage.toFloat())
            }
            binding.chartLayout.visibility = View.VISIBLE
            binding.placeholderLayout.visibility = View.GONE
            binding.lineChart.visibility = View.GONE
            binding.barChart.visibility = View.VISIBLE
            if (isBarChart) {
                setupBarChart(binding.barChart, heartRates, dateLabels)

            } else {
                binding.lineChart.visibility = View.VISIBLE
                binding.barChart.visibility = View.GONE
                setupLineChart(binding.lineChart)
            }
        } else {
            binding.todaysAverage.text = "--"
            binding.chartLayout.visibility = View.GONE
            binding.placeholderLayout.visibility = View.VISIBLE
            binding.barChart.visibility = View.GONE
            binding.lineChart.visibility = View.GONE
        }
    }

    // Fields, as the decompiled loaders in app.heartrate2 (HealthConnectDayLoader, HealthConnectWeekLoader) read them.
    @JvmField
    var heartRateItems: List<HeartRateItem>? = null
    /**
     * Cleared by refreshDayData and updateSelectedDate, which are the only places this class
     * touches it apart from reading it in refreshDayData's selected-day block.
     */
    @JvmField
    val selectedDayHeartRates = ArrayList<Int>()

    /** The context, under the name those loaders call. */
    fun P() = requireContext()

    /**
     * Makes loadDayRecords open the store listing at most once per fragment instance;
     * loadWeekRecords does not consult it.
     */
    private var updatePromptShown = false

    /**
     * Reads one calendar day of heart rate records and, when any are found, refreshes the day
     * average and the chart. heartRateItems is set to an empty list first, so callers and chart
     * builders never see null, even on the early return.
     */
    suspend fun loadDayRecords(date: Date) {
        heartRateItems = ArrayList<HeartRateItem>()
        val status = HealthConnectClient.getSdkStatus(requireContext(), "com.google.android.apps.healthdata")
        // When the Health Connect provider needs an update, the connection flag is cleared, the
        // store listing opens the first time only, and nothing is read. The lists stay as the caller left them.
        if (status == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {

            // Update required
            InsightsFactory.saveBoolean("health_connected", false)
            // Create the Play Store intent
            val storeIntent = Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.android.vending")  // Target the Play Store app
                data =
                    Uri.parse("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding")
                putExtra("overlay", true)
                putExtra("callerId", requireActivity().packageName)
            }

            if (!updatePromptShown) {
                updatePromptShown = true
                startActivity(storeIntent)
            }
            return
        }
        // The read window is the given date, from local midnight to 23:59:59.999.
        if (isAdded && activity != null) {
            val instance = Calendar.getInstance()
            // The same Calendar is set to 23:59:59.999 and copied into toDate, then rewound to
            // midnight, so both ends come from the given date. For example, 5 March 14:30 becomes
            // 5 March 00:00:00.000 to 23:59:59.999 local time.
            val toDate = Calendar.getInstance()
            instance.time = date
            instance[Calendar.HOUR_OF_DAY] = 23
            instance[Calendar.MINUTE] = 59
            instance[Calendar.SECOND] = 59
            instance[Calendar.MILLISECOND] = 999
            toDate.time = instance.time
            // The returned value is discarded; reading it makes the Calendar compute its time from
            // the fields set above before they change again.
            instance.timeInMillis
            instance[Calendar.HOUR_OF_DAY] = 0
            instance[Calendar.MINUTE] = 0
            instance[Calendar.SECOND] = 0
            instance[Calendar.MILLISECOND] = 0
            instance.timeInMillis
            val response = readHeartRateRecords(
                HealthConnectClient.getOrCreate(requireContext()),
                instance.toInstant(),
                toDate.toInstant()
            )
            heartRateItems = response
            // populateItems appends: the averages and labels are of this read alone
            heartRates.clear()
            dateLabels.clear()
            populateItems(response)
            // An empty read changes no view here: updateSelectedDate then shows the placeholder,
            // while a call from onResume leaves the previous views in place.
            if (heartRateItems!!.isNotEmpty()) {
                if (heartRates.isNotEmpty()) {
                    val bpmAverage = heartRates.average()
                    binding.todaysAverage.text = String.format("%.2f", bpmAverage.toFloat())
                }
                binding.chartLayout.visibility = View.VISIBLE
                binding.placeholderLayout.visibility = View.GONE
                binding.lineChart.visibility = View.GONE
                binding.barChart.visibility = View.VISIBLE
                if (isBarChart) {
                    setupBarChart(binding.barChart, heartRates, dateLabels)
                } else {
                    binding.lineChart.visibility = View.VISIBLE
                    binding.barChart.visibility = View.GONE
                    setupLineChart(binding.lineChart)
                }
            }
            return
        }
        return
    }

    /**
     * Reads from midnight seven days before date up to the current moment, refills the shared
     * lists and draws the chart. Unlike loadDayRecords, it does not reset heartRateItems, so an
     * early return keeps whatever list a previous load left there.
     */
    suspend fun loadWeekRecords(date: Date) {
        val status = HealthConnectClient.getSdkStatus(requireContext(), "com.google.android.apps.healthdata")
        if (status == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {

            // Update required
            InsightsFactory.saveBoolean("health_connected", false)
            // Create the Play Store intent
            val storeIntent = Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.android.vending")  // Target the Play Store app
                data =
                    Uri.parse("market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding")
                putExtra("overlay", true)
                putExtra("callerId", requireActivity().packageName)
            }

            // Without the updatePromptShown check, the store listing opens on every week load
            // while the provider still needs an update.
            startActivity(storeIntent)
            return
        }
        if (isAdded && activity != null) {
            val instance = Calendar.getInstance()
            val toDate = Calendar.getInstance()
            instance.time = date
            // Calendar handles the rollover, so 3 January becomes 27 December of the previous
            // year.
            instance.add(Calendar.DAY_OF_YEAR, -7)
            instance[Calendar.HOUR_OF_DAY] = 23
            instance[Calendar.MINUTE] = 59
            instance[Calendar.SECOND] = 59
            instance[Calendar.MILLISECOND] = 999
            // The window ends at the current time, not at the end of date. For example, date 10
            // March read on 12 March at 09:00 covers 3 March 00:00 to 12 March 09:00.
            toDate.time = Calendar.getInstance().time
            instance.timeInMillis
            instance[Calendar.HOUR_OF_DAY] = 0
            instance[Calendar.MINUTE] = 0
            instance[Calendar.SECOND] = 0
            instance[Calendar.MILLISECOND] = 0
            instance.timeInMillis
            val response = readHeartRateRecords(
                HealthConnectClient.getOrCreate(requireContext()),
                instance.toInstant(),
                toDate.toInstant()
            )
            heartRateItems = response
            heartRates.clear()
            dateLabels.clear()
            populateItems(heartRateItems!!)
            if (heartRateItems!!.isNotEmpty()) {
                if (heartRates.isNotEmpty()) {
                    val bpmAverage = heartRates.average()
                    // The week average is written to todaysAverage here; refreshDayData overwrites
                    // that text only when selectedDayHeartRates has values.
                    binding.todaysAverage.text = String.format("%.2f", bpmAverage.toFloat())
                }
                binding.chartLayout.visibility = View.VISIBLE
                binding.placeholderLayout.visibility = View.GONE
                binding.lineChart.visibility = View.GONE
                binding.barChart.visibility = View.VISIBLE
                if (isBarChart) {
                    setupBarChart(binding.barChart, heartRates, dateLabels)
                } else {
                    binding.lineChart.visibility = View.VISIBLE
                    binding.barChart.visibility = View.GONE
                    setupLineChart(binding.lineChart)
                }
            }
            return
        }
        return
    }

    // Reads heart rate records and keeps only those written by the origin of the first record
    suspend fun readHeartRateRecords(
        client: HealthConnectClient,
        startTime: Instant,
        endTime: Instant
    ): ArrayList<HeartRateItem> {
        // Declared outside the try, so whatever was collected before an exception is still
        // returned at the end.
        val items = ArrayList<HeartRateItem>()
        try {
            val request = ReadRecordsRequest(
                HeartRateRecord::class,
                TimeRangeFilter.between(startTime, endTime)
            )
            val response = client.readRecords(request)
            if (response == null) return items
            val records = response.records
            if (records == null) return items
            // When the list is empty or the first record has no origin, control falls through and
            // the empty list is returned.
            if (records.size > 0 && records[0].metadata != null
                && records[0].metadata.dataOrigin != null && records[0].metadata.dataOrigin.packageName != null
            ) {
                // Only records from the first record's app are kept. For example, origins A, B and
                // A with A first keep the two A records.
                val packageName = records[0].metadata.dataOrigin.packageName.toString()
                for (record in records) {
                    val metadata = record.metadata
                    val samples = record.samples
                    if (packageName == metadata.dataOrigin.packageName) {
                        val item = HeartRateItem()
                        // Only the first sample of each record is used, with its Long BPM narrowed
                        // to Int; a record with no samples throws, and the catch then returns the
                        // records collected so far.
                        item.setHeartRate(samples[0].beatsPerMinute.toInt())
                        // Every item gets the same resting state string; only the heart-state
                        // label depends on the reading.
                        item.setState(getString(R.string.resting))
                        item.setTime(Date.from(samples[0].time))
                        val pulse = samples[0].beatsPerMinute.toInt()
                        // The three ranges cover every Int, with the same 60 and 100 bounds as
                        // refreshDayData.
                        item.setHeartState(
                            when (pulse) {
                                in Int.MIN_VALUE..59 -> getString(R.string.slow)
                                in 60..100 -> getString(R.string.normal)
                                in 101..Int.MAX_VALUE -> getString(R.string.fast)
                                else -> ""
                            }
                        )
                        items.add(item)
                    }
                }
                return items
            }
        } catch (e: Exception) {
            // Any read or permission failure is only printed, so callers treat it the same way as
            // a window with no records.
            e.printStackTrace()
        }
        return items
    }

    /**
     * Appends one BPM and one label per item, keeping heartRates and dateLabels the same length.
     * Times of 5 March 08:00, 5 March 12:00 and 6 March give "05.03", "" and "06.03". contains
     * checks the whole list, so a date that appears again later is also blank.
     */
    fun populateItems(items: List<HeartRateItem>) {
        for (item in items) {
            heartRates.add(item.getHeartRate())
            val displayText = java.text.SimpleDateFormat("dd.MM").format(item.getTime())
            if (dateLabels.contains(displayText)) {
                dateLabels.add("")
            } else {
                dateLabels.add(displayText)
            }
        }
    }

    /**
     * Builds one black linear data set from heartRateItems, with x equal to the item's index, and
     * attaches each item to its entry so the selection listener can reach it. heartRateItems must
     * not be null.
     */
    fun setupLineChart(chart: LineChart) {
        val entries = ArrayList<Entry>()
        ArrayList<Any>()
        val drawable = ColorDrawable(Color.TRANSPARENT)
        var count = -1
        for (i in heartRateItems!!.indices) {
            count++
            entries.add(
                Entry(
                    count.toFloat(),
                    heartRateItems!![i].getHeartRate().toFloat(),
                    drawable,
                    heartRateItems!![i]
                )
            )
        }
        val dataSet = LineDataSet(entries, "")
        chart.description.text = ""

        dataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.setDrawHorizontalHighlightIndicator(true)
        dataSet.isHighlightEnabled = true
        dataSet.setLineWidth(5f)
        dataSet.setCircleRadius(3.5f)
        dataSet.setValueTextSize(14f)
        dataSet.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
        dataSet.valueTypeface = typeface
        dataSet.mode = LineDataSet.Mode.LINEAR
        dataSet.setDrawValues(false)
        dataSet.setCircleHoleRadius(2f)
        dataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.black))
        val leftAxis = chart.axisLeft
        leftAxis.setTextSize(11f)
        leftAxis.typeface = typeface
        leftAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
        leftAxis.gridColor = (resources.getColor(R.color.black))
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLabels(false)
        val xAxis = chart.xAxis
        xAxis.setTextSize(11f)
        xAxis.typeface = typeface
        xAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
        xAxis.gridColor = (resources.getColor(R.color.black))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        // The labels are drawn off, so this formatter only matters if x labels are enabled again.
        xAxis.valueFormatter = (IndexAxisValueFormatter(lineChartLabels))
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        rightAxis.gridColor = (resources.getColor(R.color.black))
        rightAxis.setDrawGridLines(false)
        val leftAxix = chart.axisLeft
        leftAxix.setGranularity(1f)
        leftAxix.setDrawGridLines(false)
        leftAxix.gridColor = (resources.getColor(R.color.black))
        leftAxix.setDrawLabels(false)
        // The y range is fixed at 10 to 180 BPM; readings outside it are drawn off the chart area.
        leftAxix.setAxisMinimum(10f)
        leftAxix.setAxisMaximum(180f)
        val dataSets = arrayOf(dataSet)
        val data = LineData(*dataSets)
        chart.data = data
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.xAxis.setDrawLabels(false)
        chart.setOnChartValueSelectedListener(
            HeartRateItemBinder2(
                this,
                0
            )
        )
        // At most 12 points are visible, and the view scrolls to the last one. For example, 20
        // items put x = 19 at the right edge.
        chart.setVisibleXRangeMaximum(12f)
        chart.moveViewToX((heartRateItems!!.size - 1).toFloat())
        chart.legend.isEnabled = false
        chart.setTouchEnabled(true)
        chart.invalidate()
        // The DeferredAction is given this fragment and the chart and is posted to run 500 ms
        // later.
        chart.postDelayed(DeferredAction(this, 9, chart), 500L)
    }

    /**
     * Draws heartRateItems as rounded bars at x = 0 to n-1. gvry sets the y headroom and demo
     * gives the x labels, which the loaders pass as heartRates and dateLabels.
     */
    fun setupBarChart(barChart: BarChart?, gvry: ArrayList<Int>, demo: ArrayList<String>) {
        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
        val labelsSet = ArrayList<BarEntry>()
        val drawable: Drawable? =
            resources.getDrawable(android.R.drawable.arrow_down_float)
        var count = 0f
        for (i in heartRateItems!!.indices) {
            labelsSet.add(
                BarEntry(
                    count,
                    heartRateItems!![i].getHeartRate().toFloat(),
                    drawable,
                    heartRateItems!![i]
                )
            )
            count++
        }
        // The item list is passed alongside the entries, together with the three colors set below.
        val dataSet = ItemColorAdapter(
            activity,
            labelsSet,
            "data",
            heartRateItems,
            2
        )
        dataSet.setColors(
            *intArrayOf(
                ContextCompat.getColor(requireActivity(), R.color.bg_low_color),
                ContextCompat.getColor(requireActivity(), R.color.bg_normal_color),
                ContextCompat.getColor(requireActivity(), R.color.hypertensive)
            )
        )
        val dataSets = arrayOf<BarDataSet>(dataSet)
        val data = BarData(*dataSets)
        data.setValueTextSize(10f)
        dataSet.valueTypeface = (typeface)
        dataSet.setValueTextColor(resources.getColor(R.color.black))
        dataSet.setDrawIcons(false)
        data.setDrawValues(false)
        val size = heartRateItems!!.size
        val windowMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(windowMetrics)
        val z = windowMetrics.widthPixels
        // Width relative to the screen: 3 items on a 1080 px wide screen give 180 / 1080 ≈ 0.17
        // x-units per bar; 7 or more bars use 0.4 instead.
        val f = (size * 60f) / z.toFloat()
        if (labelsSet.size < 7) {
            data.barWidth = (f)
        } else {
            data.barWidth = (0.4f)
        }
        data.setValueFormatter(GlucoseNumberFormatter(2))
        val leftAxi = barChart!!.axisLeft
        leftAxi.typeface = typeface
        leftAxi.setAxisMinimum(0f)
        val xAxis = barChart.xAxis
        xAxis.typeface = typeface
        xAxis.valueFormatter = (IndexAxisValueFormatter(demo))
        val dataProvider = barChart.animator
        val viewPortHandler = barChart.viewPortHandler
        val data1 = RoundedBarChartRenderer(barChart, dataProvider, viewPortHandler)
        data1.cornerRadius = 30

        // Leave a third of the highest value as headroom above the bars
        val max = gvry.maxOrNull()
        val leftAxis = barChart.axisLeft
        // For example, a highest reading of 120 gives 120 + 40 = 160 with integer division. An
        // empty list leaves max null and the axis maximum unchanged.
        max?.plus(max / 3)?.let { leftAxis.setAxisMaximum(it.toFloat()) }
        max?.plus(max / 3)?.let { barChart.setVisibleYRangeMaximum(it.toFloat(), YAxis.AxisDependency.LEFT) }
        leftAxis.isEnabled = true
        leftAxis.setDrawLabels(false)
        xAxis.isEnabled = true
        barChart.legend.isEnabled = false
        val xAxiz = barChart.xAxis
        xAxiz.setDrawLabels(false)

        // A new radius-30 renderer replaces the one set in onViewCreated, and fitScreen resets any
        // zoom before the data is applied.
        barChart.setRenderer(data1)
        barChart.fitScreen()

        barChart.data = data
        // At most 7 bars fit the view, and the next line scrolls to the last bar; this relies on
        // heartRates having one value per item.
        barChart.setVisibleXRangeMaximum(7f)


        barChart.moveViewToX((heartRates.size - 1).toFloat())
        barChart.setOnChartValueSelectedListener(
            HeartRateItemBinder2(
                this,
                1
            )
        )


        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setPinchZoom(false)


        val barData = barChart.data as BarData
        // The data is notified of its change before the redraw so its value ranges include the new
        // entries.
        barData.notifyDataChanged()

        barChart.invalidate()
        barChart.postDelayed(DeferredAction(this, 10, barChart), 500L)
        // Highlights the most recent bar in the first data set.
        barChart.highlightValue((heartRateItems!!.size - 1).toFloat(), 0)
        barChart.notifyDataSetChanged()

    }

    /**
     * Every launch and async in this class runs on the main thread under the fragment's Job, which
     * is what lets the loaders write to views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 333 shows the result dialog; every other result only
        // reaches the superclass.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            ResultDialogs.show(requireActivity().supportFragmentManager, requireActivity())
        }

    }


}
