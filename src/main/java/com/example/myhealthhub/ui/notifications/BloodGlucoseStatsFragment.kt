/*
 * Shows blood glucose statistics as a bar chart of daily averages, with average, minimum and
 * maximum summaries and a timeline of one day's readings. onViewCreated looks up the views, builds
 * the binding, styles the chart and wires the range picker and filter clicks. A SelectionEvent
 * received from EventBus while the fragment is resumed stores the chosen condition and day count
 * and relaunches updateChartData. That method queries the database, groups matching readings by
 * day into itemsMap, rebuilds the index-aligned xAxisValues and heartRateValue lists, then either
 * fills the summaries and calls showChartData or shows the placeholder. Launched coroutines run on
 * the main dispatcher under one Job, which onDestroy cancels.
 */
package com.example.myhealthhub.ui.notifications

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import databinding.FragmentBloodGlucoseStatsBinding
import app.bloodglucose.ItemColorAdapter
import app.bloodglucose.GlucoseNumberFormatter
import app.health.history.BloodGlucoseStatsClickListener
import app.health.history.FragmentUpdateListener
import app.health.history.TimelineRowListener
import app.health.history.loadWeekStats
import app.database.AppDatabaseProvider
import app.health.history.TimelineAdapter
import app.heartrate2.RoundedBarChartRenderer
import app.heartrate2.ChoiceAdapter
import app.listeners.CallbackDispatcher
import events.SelectionEvent
import app.insights.InsightsFactory
import viewmodel.BloodPressureViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own CoroutineScope, so every bare launch here uses coroutineContext and becomes a
 * child of the scope Job.
 */
class BloodGlucoseStatsFragment : Fragment(), CoroutineScope {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * so chart and event code need the view to exist first.
     */
    lateinit var binding: FragmentBloodGlucoseStatsBinding
    /**
     * Result of the latest database query in updateChartData; null until the first query finishes.
     */
    private var glucoseRecords: List<BloodGlucoseItem>? = null
    private val days = ArrayList<String>()
    /**
     * Day counts offered by the range picker, as zero-padded strings; the adapter built in
     * onViewCreated and dayFilters both refer to this same list.
     */
    private val daysValue = arrayListOf("07", "14", "30", "60", "90", "180")

    /** RangeLabelUpdater's name for daysValue. */
    val dayFilters: ArrayList<String>
        get() = daysValue
    /**
     * Average reading per day, index-aligned with xAxisValues: entry i is the mean of the itemsMap
     * group whose key is label i.
     */
    private val heartRateValue = ArrayList<Float>()
    private val myBloodPressureList = ArrayList<BloodGlucoseItem>()
    /**
     * Day count of the current selection, exposed as a plain Java field and replaced by each
     * SelectionEvent.
     */
    @JvmField
    var selectedDays = 0
    /**
     * Starts with placeholder labels; each update replaces them with the keys of itemsMap, in the
     * map's order.
     */
    private val xAxisValues =
        arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")
    private var allDays: ArrayList<String> =
        arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")

    /**
     * Set to "All" in onViewCreated and then by each SelectionEvent; "All" turns off the state
     * filter in updateChartData.
     */
    lateinit var selectedCondition: String

    /** The Kotlin loaders' name for selectedCondition. */
    val selectedState: String
        get() = selectedCondition
    /**
     * Parent Job of every coroutine launched here; cancelling it stops pending loads and chart
     * updates.
     */
    private val scope = Job()
    /**
     * Readings grouped by their "d MMM" day label. Being a LinkedHashMap, keys keep the order in
     * which the filtered readings first reach each day, and that order fixes the bar order.
     */
    val itemsMap = LinkedHashMap<String, MutableList<BloodGlucoseItem>>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = ViewModelProvider(this)[BloodPressureViewModel::class.java]
        // The inflated view is returned as is; the binding is built from it later in
        // onViewCreated.
        val root = inflater.inflate(R.layout.blood_glucose_stats_fragment, container, false)
        com.bumptech.glide.c_2.a(requireActivity())
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels scope and with it every coroutine still running, including an unfinished
        // updateChartData.
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Runs again on every start, as a child of scope on the main dispatcher.
        launch { loadWeekStats() }
    }

    override fun onResume() {
        super.onResume()
        // Subscription lasts only from onResume to onPause, so SelectionEvents posted while paused
        // are not delivered here; the calls must stay paired, since EventBus throws when a
        // subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Same failure as a generated view binding when a required view is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the resource name if the layout lacks the view, so a layout
        // change fails here instead of later on a null.
        val biggraph: BarChart = ViewBindings.findChildViewById<BarChart>(view, R.id.chart1)
            ?: throw missingView(R.id.chart1)
        val recyclerView: RecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.days_recyclerview)
                ?: throw missingView(R.id.days_recyclerview)

        val filterItemAverageGlucose: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_glucose_history_layout)
                ?: throw missingView(R.id.filter_glucose_history_layout)

        val txtViewFragmentBloodGlucoseAverage: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_average_glucose)
                ?: throw missingView(R.id.filter_item_average_glucose)

        val txtViewFragmentBloodGlucoseAverageHistory: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_bottom_glucose_average)
                ?: throw missingView(R.id.filter_item_bottom_glucose_average)

        val txtHistoryTitle: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.history_title)
                ?: throw missingView(R.id.history_title)

        val infoLayout: RelativeLayout =
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.info_layout)
                ?: throw missingView(R.id.info_layout)

        val lastRecord: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.last_record)
                ?: throw missingView(R.id.last_record)

        val lastSevenDayAverage: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.last_seven_day_average)
                ?: throw missingView(R.id.last_seven_day_average)

        val placeHolderLayout: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.place_holder_layout)
                ?: throw missingView(R.id.place_holder_layout)

        // Only checked for presence; the seek bar is not passed to the binding.
        ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.seekbar_dashboard)
            ?: throw missingView(R.id.seekbar_dashboard)

        val txtViewFragmentSelectedDateHistory: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.selected_date_history)
                ?: throw missingView(R.id.selected_date_history)

        val txtViewFragmentBloodGlucoseCurrentPressureHistory: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.selected_days_history)
                ?: throw missingView(R.id.selected_days_history)

        // Also only checked for presence and not kept.
        ViewBindings.findChildViewById<TextView>(view, R.id.state_dashboard)
            ?: throw missingView(R.id.state_dashboard)

        val timelineRecyclerview: RecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.timeline_recyclerview)
                ?: throw missingView(R.id.timeline_recyclerview)

        val todaysAverage: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.todays_average)
                ?: throw missingView(R.id.todays_average)

        val txtUnitFirst: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.unit_first)
                ?: throw missingView(R.id.unit_first)

        val txtUnitSecond: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.unit_second)
                ?: throw missingView(R.id.unit_second)

        val txtUnitThird: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.unit_third)
                ?: throw missingView(R.id.unit_third)

        val upArrow: ImageView =
            ViewBindings.findChildViewById<ImageView>(view, R.id.up_arrow)
                ?: throw missingView(R.id.up_arrow)

        // The root of this layout must be a LinearLayout
        view as LinearLayout

        // Arguments are positional, so their order must match the binding constructor exactly.
        binding = FragmentBloodGlucoseStatsBinding(
            biggraph,
            recyclerView,
            filterItemAverageGlucose,
            txtViewFragmentBloodGlucoseAverage,
            txtViewFragmentBloodGlucoseAverageHistory,
            txtHistoryTitle,
            infoLayout,
            lastRecord,
            lastSevenDayAverage,
            placeHolderLayout,
            txtViewFragmentSelectedDateHistory,
            txtViewFragmentBloodGlucoseCurrentPressureHistory,
            timelineRecyclerview,
            todaysAverage,
            txtUnitFirst,
            txtUnitSecond,
            txtUnitThird,
            upArrow
        )
        // The chart is styled once here; showChartData adjusts typefaces, axis limits, renderer
        // and visible range on each update.
        val xAxis = binding.chart.xAxis
        val leftAxis = binding.chart.axisLeft
        val rightAxis = binding.chart.axisRight
        //set up chart
        binding.chart.setDrawBarShadow(false)
        binding.chart.setDrawValueAboveBar(true)
        binding.chart.description.isEnabled = false

        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)

        // Granularity 1 keeps x labels on whole numbers, matching the integer x positions given to
        // bars in showChartData.
        xAxis.setGranularity(1f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.gridColor = resources.getColor(R.color.black)
        xAxis.setDrawGridLines(false)

        xAxis.textColor = resources.getColor(R.color.axis_text_color)

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15f
        // Bars start from zero so their heights compare in proportion.
        leftAxis.setAxisMinimum(0f)
        leftAxis.gridColor = resources.getColor(R.color.black)
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = resources.getColor(R.color.axis_text_color)
        rightAxis.isEnabled = false

        rightAxis.setDrawAxisLine(true)
        rightAxis.gridColor = resources.getColor(R.color.black)
        rightAxis.setDrawGridLines(false)
        rightAxis.spaceTop = 15f
        rightAxis.setAxisMinimum(0f)
        rightAxis.setDrawAxisLine(true)
        rightAxis.textColor = resources.getColor(R.color.axis_text_color)

        // These legend settings hold only until showChartData disables the legend.
        val l = binding.chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.CIRCLE
        l.formSize = 10f
        l.setTextSize(14f)
        l.xEntrySpace = 10f
        // Draws corners of radius 16 until showChartData installs its own renderer with radius 30.
        val customRenderer = RoundedBarChartRenderer(
            biggraph,
            binding.chart.animator,
            binding.chart.viewPortHandler
        )
        customRenderer.cornerRadius = 16
        binding.chart.setRenderer(customRenderer)
        binding.chart.moveViewToX(7f)
        // Default filter before any SelectionEvent; it must be set here because the property is
        // lateinit.
        selectedCondition = "All"
        // Stays hidden until updateChartData finds readings with a positive mean.
        binding.chart.visibility = View.GONE
        // Unit preference with mg/dl as default; showChartData reads the same key to pick the
        // value formatter.
        val unitObject = InsightsFactory.getString("bg_unit", "mg/dl")
        binding.unitFirst.text = unitObject
        binding.unitSecond.text = unitObject
        binding.unitThird.text = unitObject
        // The picker lists daysValue, the same list exposed as dayFilters.
        val daysAdapter = ChoiceAdapter(
            requireActivity(), daysValue,
            CallbackDispatcher(9, this),
            3
        )
        binding.daysRecyclerview.adapter = daysAdapter
        // Both filter views use one listener class, told apart only by the second argument.
        binding.filterGlucoseHistoryLayout.setOnClickListener(BloodGlucoseStatsClickListener(this, 0))
        binding.filterItemBottomGlucoseAverage.setOnClickListener(
            BloodGlucoseStatsClickListener(this, 1)
        )
    }

    /**
     * Rebuilds itemsMap, xAxisValues and heartRateValue for readings in state source from the last
     * language days, then updates the summary views. Example: language 7 and source "All" keep
     * every reading newer than seven days ago; if they fall on two days averaging 100 and 140, the
     * texts show 120.0, 100.0 and 140.0 and two bars are drawn.
     */
    suspend fun updateChartData(source: String, language: Int) {
        days.clear()
        allDays.clear()
        // The join below makes the rest of the method wait for this block, so the summaries read
        // the lists only after they are rebuilt.
        launch {
            // Group the readings of the chosen condition within the chosen number of days by day
            val since = Date(System.currentTimeMillis() - language * 24L * 60L * 60L * 1000L)
            // No year in the label, and the default locale applies; readings on the same calendar
            // day share one key.
            val dayFormat = SimpleDateFormat("d MMM")
            // Bounded by the same cutoff as the filter below; a reading exactly at since is
            // dropped by after even if the query returns it.
            glucoseRecords = AppDatabaseProvider.getBloodGlucoseDao(requireContext()).getItemsBetween(since.time, System.currentTimeMillis()) as List<BloodGlucoseItem>
            // Cleared before grouping so days from an earlier selection do not carry into this
            // one.
            itemsMap.clear()
            glucoseRecords.orEmpty()
                .filter { it.time.after(since) && (source == "All" || it.state == source) }
                .groupByTo(itemsMap) { dayFormat.format(it.time) }
            // Bars and labels are renewed together, so a run that overlaps another keeps one
            // bar for each label.
            heartRateValue.clear()
            xAxisValues.clear()
            xAxisValues.addAll(itemsMap.keys)
            for (items in itemsMap.values) {
                // Each group from groupByTo has at least one reading, so this average is never
                // NaN.
                heartRateValue.add(items.map { it.value }.average().toFloat())
            }
        }.join()
        // An empty list means no matching readings; a non-positive mean of the daily averages is
        // treated the same way, and both show the placeholder instead of the chart and summaries.
        if (heartRateValue.size > 0) {
            if (heartRateValue.average() > 0.0) {
                val averageGlucose = heartRateValue.average().toFloat()
                // Summaries use the daily averages, not raw readings: their mean goes to
                // lastSevenDayAverage, the lowest to todaysAverage and the highest to lastRecord,
                // each with one decimal in the default locale.
                binding.lastSevenDayAverage.text = String.format("%.1f", averageGlucose)
                val minGlucose = heartRateValue.min()
                binding.todaysAverage.text = String.format("%.1f", minGlucose)
                val maxGlucose = heartRateValue.max()
                binding.lastRecord.text = String.format("%.1f", maxGlucose)
                binding.placeHolderLayout.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                binding.chart.visibility = View.VISIBLE

                // sets data to the chart
                showChartData(biggraph = binding.chart, xAxisValues, heartRateValue)
            } else {
                binding.placeHolderLayout.visibility = View.VISIBLE
                binding.infoLayout.visibility = View.GONE
                binding.chart.visibility = View.GONE
            }
        } else {
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.GONE
            binding.chart.visibility = View.GONE
        }
    }

    /**
     * Draws one bar per entry of heartRateValue, labelled by the entry of value at the same index,
     * then lists the readings of the last day in the timeline. It also reads xAxisValues and
     * itemsMap, so the last label of xAxisValues must be a key of itemsMap, as updateChartData
     * ensures before calling.
     */
    fun showChartData(biggraph: BarChart,
                      value: ArrayList<String>,
                      heartRateValue: MutableList<Float>) {

        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)

        //create the dataset for the given x-values and y-values
        val values = ArrayList<BarEntry>()
        // Bar x positions are 0, 1, 2 and so on; the IndexAxisValueFormatter below maps index i
        // back to value[i].
        var i = 0f
        for (valX in heartRateValue) {
            values.add(BarEntry(i, valX, value[i.toInt()]))
            i += 1f
        }

        // Gets the daily averages along with the entries, and the four colours set below go with
        // it.
        val bardataset = ItemColorAdapter(
            context,
            values,
            "data",
            heartRateValue, 0
        )

        //Set Color of individual Bar in Bar Graph based on their value
        bardataset.setColors(
            ContextCompat.getColor(
                requireActivity(), R.color.bg_low_color
            ), ContextCompat.getColor(
                requireActivity(), R.color.bg_normal_color
            ), ContextCompat.getColor(
                requireActivity(), R.color.bg_pre_diabetes
            ), ContextCompat.getColor(
                requireActivity(), R.color.bg_diabtese
            )
        )

        val data = BarData(bardataset)

        //set Text Attributes
        bardataset.valueTypeface = typeface
        bardataset.setValueTextColor(resources.getColor(R.color.black))
        bardataset.setDrawIcons(false)

        data.setDrawValues(false)
        //set scale for bar according number of days of chart data set
        val size = heartRateValue.size

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        // Fewer than seven bars get a width scaled to the screen, e.g. 3 bars on a 1080-pixel-wide
        // display give 180 / 1080, about 0.17 of an x unit; seven or more use a fixed 0.4.
        val barWidthDp = size * 60f
        val barWidthDpFinal = barWidthDp / width
        data.barWidth = if (heartRateValue.size < 7) {
            barWidthDpFinal
        } else {
            0.4f
        }

        //set value formatter according values type:
        if (InsightsFactory.getString("bg_unit", "mg/dl") == "mg/dl") {
            data.setValueFormatter(GlucoseNumberFormatter(7))
        } else {
            data.setValueFormatter(GlucoseNumberFormatter(6))
        }

        val leftAxis = biggraph.axisLeft
        leftAxis.typeface = typeface
        leftAxis.setAxisMinimum(0f)
        // apply the text-styling defined above
        val xAxis = biggraph.xAxis
        xAxis.typeface = typeface
        xAxis.valueFormatter = IndexAxisValueFormatter(value)
        val renderer = RoundedBarChartRenderer(
            biggraph,
            biggraph.animator,
            biggraph.viewPortHandler
        )
        // Replaces the radius-16 renderer installed in onViewCreated.
        renderer.cornerRadius = 30

        // leave a third of the highest value as room above the bars
        val maxValue = heartRateValue.maxOrNull()
        var topSpace: Float? = null
        if (maxValue != null) {
            topSpace = maxValue / 3
        }
        val axisLeft = biggraph.axisLeft
        if (maxValue != null) {
            axisLeft.setAxisMaximum(topSpace!! + maxValue)
        }
        if (maxValue != null) {
            biggraph.setVisibleYRangeMaximum(topSpace!! + maxValue, YAxis.AxisDependency.LEFT)
        }
        axisLeft.isEnabled = true
        axisLeft.setDrawLabels(false)
        xAxis.isEnabled = true
        biggraph.setVisibleXRangeMaximum(7f)
        biggraph.legend.isEnabled = false
        biggraph.xAxis.setDrawLabels(false)
        biggraph.setRenderer(renderer)
        biggraph.fitScreen()
        biggraph.setData(data)

        biggraph.setOnChartValueSelectedListener(
            FragmentUpdateListener(
                1,
                this
            )
        )
        // Repeated now that data is set, so the seven-bar limit is measured against the new x
        // range.
        biggraph.setVisibleXRangeMaximum(7f)

        // Scrolls to the end of the x range so the last bars, those of the last key in itemsMap,
        // are in view when there are more than seven.
        biggraph.moveViewToX(heartRateValue.size.toFloat())
        // Redraws once more after 500 ms, besides the invalidate near the end of this method.
        biggraph.postDelayed({ biggraph.invalidate() }, 500L)
        // The timeline and its date heading use the group of the last x label; the !! throws if
        // that label is missing from itemsMap.
        val items: MutableList<BloodGlucoseItem> =
            itemsMap[xAxisValues[xAxisValues.size - 1]]!!

        // Date of the group's first reading, shown with the year that the bar labels leave out.
        val dateForSeekbarPosition = items[0].time
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val stringDate = dateFormat.format(dateForSeekbarPosition)
        binding.selectedDateHistory.text = "$stringDate ${getString(R.string.history_label)}"

        val timelineBloodGlucoseAdapter = TimelineAdapter(
            requireActivity(),
            items,
            0
        )
        // Row events from the timeline come back to this fragment through this listener.
        timelineBloodGlucoseAdapter.payload =
            TimelineRowListener(this)
        binding.timelineRecyclerview.adapter = timelineBloodGlucoseAdapter
        // Both the data and the chart are notified so cached ranges match the new entries before
        // the next draw.
        biggraph.data.notifyDataChanged()
        biggraph.invalidate()
        biggraph.setPinchZoom(false)
        biggraph.setDoubleTapToZoomEnabled(false)
        biggraph.notifyDataSetChanged()
    }

    /**
     * Main dispatcher plus scope: launched blocks touch views directly, and cancelling scope stops
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Delivered on the main thread, and only while registered between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectionEvent?) {
        // Throws NullPointerException if event is null.
        selectedCondition = event!!.selectedCondition
        selectedDays = event.selectedDays
        // Launched without waiting, so the filter texts below change at once while the chart
        // follows after the query; overlapping selections each run a full update.
        launch { updateChartData(selectedCondition, selectedDays) }
        binding.filterItemAverageGlucose.text = event.selectedCondition
        binding.filterItemBottomGlucoseAverage.text = event.selectedCondition
        // Made visible on the first selection, showing the chosen condition.
        binding.filterItemBottomGlucoseAverage.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_SELECTION: Int = 0
    }
}
