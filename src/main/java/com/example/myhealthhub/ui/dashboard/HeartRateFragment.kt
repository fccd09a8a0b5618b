/*
 * Shows stored heart-rate records in two views, a seven-day view and a single-day view, each with
 * averages, a state label and a bar chart, or a line chart when bar mode is off. onViewCreated
 * builds the binding, styles both bar charts, sets selectedDate to now and wires the tab and icon
 * lists. onResume then launches showWeekData on the main thread for selectedDate. showWeekData and
 * showDayData clear the shared lists, fetch records from AppDatabaseProvider in a background
 * coroutine, fill heartRates and dateLabels through loadHeartRates, and then draw from those lists
 * and heartRateItems. Both show methods and setupLineChart read binding and tabAdapter, so they
 * must run after onViewCreated.
 */
package com.example.myhealthhub.ui.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bloodglucose.ItemColorAdapter
import app.database.AppDatabaseProvider
import app.bloodglucose.ClickHandler
import app.bloodglucose.GlucoseNumberFormatter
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
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import databinding.FragmentBloodPressureHistoryBinding
import app.heartrate2.ChoiceAdapter
import app.heartrate2.HeartRateItemBinder
import app.heartrate2.HighlightPositionRunnable
import app.heartrate2.RoundedBarChartRenderer
import app.heartrate2.TouchBlocker
import app.health.history.FragmentUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.listeners.CallbackDispatcher
import dialogs.ResultDialogs
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so the launch in onResume runs under this fragment's job. Its
 * state lists are read and written both here and by the helper classes that are given this
 * fragment.
 */
class HeartRateFragment : Fragment(), CoroutineScope {

    /**
     * Parent job of every coroutine started through this scope. Cancelling it in onDestroy stops a
     * pending showWeekData launched from onResume.
     */
    private val coroutineScope = Job()
    /**
     * Every coroutine launched on this fragment runs on Dispatchers.Main as a child of
     * coroutineScope, so showWeekData can touch views after its await.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope

    lateinit var binding: FragmentBloodPressureHistoryBinding
    /**
     * X-axis labels for the bar charts, one per record and in the same order as heartRates, so
     * label i names bar i. loadHeartRates rebuilds the list after each clear in the show methods.
     */
    val dateLabels = arrayListOf<String>()
    // Fields, as the Java loader app.heartrate2.HeartRateLoader and CallbackDispatcher read them.
    @JvmField
    val lineChartLabels = arrayListOf<String>()

    /**
     * Titles for the days list. Both show methods call removeAt(1) and insert the selected date,
     * for example "07 Mar", at index 1, so the list must keep at least two entries.
     */
    val tabTitles = arrayListOf("Week", "Today")
    val tabIcons = arrayListOf(
        R.drawable.graph,
        R.drawable.line_graph
    )
    /**
     * Chooses the chart type in showWeekData and showDayData. When true they draw chart1 or chart2
     * as bars; when false they hide the bar chart and draw lineChart through setupLineChart.
     * onViewCreated resets it to true.
     */
    @JvmField
    var useBarCharts = true
    /**
     * Heart-rate values of the last load, in record order: the week's records after showWeekData
     * and one day's after showDayData. The averages, the bar y-axis maximum and the scroll
     * position all come from this list.
     */
    val heartRates = arrayListOf<Int>()
    /**
     * Values of the selected day's records, filled only by showWeekData. Its last element is used
     * as the current reading for the dashboard state and seekbar.
     */
    @JvmField
    val todayHeartRates = arrayListOf<Int>()
    /**
     * Records behind the last load, either the week or a single day. Each bar or line entry keeps
     * its record as entry data, so index i here matches x = i on the chart.
     */
    @JvmField
    var heartRateItems: List<HeartRateItem>? = null
    @JvmField
    var todayHeartRateItems: List<HeartRateItem>? = null
    /**
     * Day the screen shows. onViewCreated sets it to now, and showDayData replaces it with the day
     * the user picked.
     */
    lateinit var selectedDate: Date
    var firstLoad = true
    var tabAdapter: ChoiceAdapter? = null

    /** The context, under the name the week loader app.heartrate2.HeartRateLoader calls. */
    fun requireHostContext() = requireContext()

    companion object {
        const val DEFAULT_TAB = 0

        // Appends one value to heartRates and one label to dateLabels per record, so both lists
        // keep the same length. It does not clear them, so callers clear first. Labels use
        // day.month, and a date already present in dateLabels gets an empty string: records dated
        // 03.05, 03.05 and 04.05 give the labels "03.05", "" and "04.05". An empty list adds
        // nothing.
        @JvmStatic
        fun loadHeartRates(fragment: HeartRateFragment, list: List<HeartRateItem>) {
            list.forEach { hr ->
                fragment.heartRates.add(hr.heartRate)
                // SimpleDateFormat uses the default locale and time zone, so the calendar day of
                // each label follows the device setting.
                val formatter = SimpleDateFormat("dd.MM")
                val time = hr.time
                val dateLabel = formatter.format(time)
                val labels = fragment.dateLabels

                // Repeated dates get an empty label so each day is named once
                if (labels.contains(dateLabel)) {
                    labels.add("")
                } else {
                    labels.add(dateLabel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.heart_rate_fragment, container, false)
        c_2.a(context)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job stops a coroutine still suspended in showWeekData. The
        // GlobalScope.async work it awaits is not a child of this job.
        coroutineScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the week view for selectedDate, so records added while the fragment
        // was paused appear when it returns.
        launch {
            // selectedDate is lateinit and set in onViewCreated. Reading it before that has run throws
            // UninitializedPropertyAccessException.
            showWeekData(selectedDate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a child view and fails like generated view binding code when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws if its ID is missing from the inflated layout, so a layout change
        // fails here rather than later in the show methods.
        val bpm = findRequiredView<TextView>(R.id.bpm)
        val bpmState = findRequiredView<TextView>(R.id.bpm_state)
        val bpmTodays = findRequiredView<TextView>(R.id.bpm_todays)
        val chart1 = findRequiredView<BarChart>(R.id.chart1)
        val chart2 = findRequiredView<BarChart>(R.id.chart2)
        val chartLayout = findRequiredView<LinearLayout>(R.id.chart_layout)
        val chartLayoutTodays = findRequiredView<LinearLayout>(R.id.chart_layout_todays)
        val circleImageBgAndHeart = findRequiredView<ImageView>(R.id.circle_image_bg_and_heart)
        val circleImageBgAndHeartTodays = findRequiredView<ImageView>(R.id.circle_image_bg_and_heart_todays)
        val daysRecyclerview = findRequiredView<RecyclerView>(R.id.days_recyclerview)
        // Looked up only to require that the view exists. The result is not kept.
        findRequiredView<TextView>(R.id.headeing)
        val heartState = findRequiredView<TextView>(R.id.heart_state)
        val heartStateTodays = findRequiredView<TextView>(R.id.heart_state_todays)
        val imageRecyclerview = findRequiredView<RecyclerView>(R.id.image_recyclerview)
        val infoLayoutTodays = findRequiredView<RelativeLayout>(R.id.info_layout_todays)
        val lastRecord = findRequiredView<TextView>(R.id.last_record)
        val lastSevenDayAverage = findRequiredView<TextView>(R.id.last_seven_day_average)
        val lineChart = findRequiredView<LineChart>(R.id.line_chart)
        val notes = findRequiredView<TextView>(R.id.notes)
        val notesTodays = findRequiredView<TextView>(R.id.notes_todays)
        val placeHolderLayout = findRequiredView<LinearLayout>(R.id.place_holder_layout)
        val placeHolderLayoutTodays = findRequiredView<LinearLayout>(R.id.place_holder_layout_todays)
        val recordHeartRate = findRequiredView<AppCompatButton>(R.id.record_heart_rate)
        val seekbar = findRequiredView<AppCompatSeekBar>(R.id.seekbar)
        val seekbarDashboard = findRequiredView<AppCompatSeekBar>(R.id.seekbar_dashboard)
        val selectedDayAverage = findRequiredView<TextView>(R.id.selected_day_average)
        val stateAndAge = findRequiredView<TextView>(R.id.state_and_age)
        val stateAndAgeTodays = findRequiredView<TextView>(R.id.state_and_age_todays)
        val stateDashboard = findRequiredView<TextView>(R.id.state_dashboard)
        val time = findRequiredView<TextView>(R.id.time)
        val timeTodays = findRequiredView<TextView>(R.id.time_todays)
        val todaysAverage = findRequiredView<TextView>(R.id.todays_average)
        val todaysRecords = findRequiredView<TextView>(R.id.todays_records)
        val upArrow = findRequiredView<ImageView>(R.id.up_arrow)
        val upArrowTodays = findRequiredView<ImageView>(R.id.up_arrow_todays)
        // The root of the layout must be a LinearLayout
        view as LinearLayout
        // The binding takes the views positionally in the constructor's parameter order, so two
        // views of the same type passed in swapped order would compile and bind the wrong one.
        binding = FragmentBloodPressureHistoryBinding(
            bpm, bpmState, bpmTodays, chart1, chart2,
            chartLayout, chartLayoutTodays, circleImageBgAndHeart, circleImageBgAndHeartTodays, daysRecyclerview,
            heartState, heartStateTodays, imageRecyclerview, infoLayoutTodays, lastRecord,
            lastSevenDayAverage, lineChart, notes, notesTodays, placeHolderLayout,
            placeHolderLayoutTodays, recordHeartRate, seekbar, seekbarDashboard, selectedDayAverage,
            stateAndAge, stateAndAgeTodays, stateDashboard, time, timeTodays,
            todaysAverage, todaysRecords, upArrow, upArrowTodays
        )

        // Both bar charts get the shared axis, legend and renderer style before any data arrives.
        // The show methods later override parts of it.
        this.styleBarChart(binding.chart1)
        this.styleBarChart(binding.chart2)
        this.useBarCharts = true
        // Sets the date that onResume passes to showWeekData. onViewCreated runs before onResume,
        // so the first reload uses the current time.
        this.selectedDate = Date()
        binding.let { b ->
            b.lineChart.setVisibility(View.GONE)
            b.chart1.setVisibility(View.VISIBLE)
            b.seekbar.setOnTouchListener(
                TouchBlocker(1)
            )
            // The tab list gets the titles, a CallbackDispatcher around this fragment and a final
            // argument of 0. The reference is kept in tabAdapter so the show methods can call it
            // after changing tabTitles.
            val tabAdapter = ChoiceAdapter(
                requireActivity(),
                tabTitles,
                CallbackDispatcher(5, this),
                0
            )
            this.tabAdapter = tabAdapter
            b.daysRecyclerview.setAdapter(tabAdapter)
            // The icon list pairs the two drawables with a FragmentUpdateListener and a final
            // argument of 1. It is not kept in a field.
            val imageAdapter = ChoiceAdapter(
                requireActivity(),
                tabIcons,
                FragmentUpdateListener(1, this),
                1
            )
            b.imageRecyclerview.setAdapter(imageAdapter)
            // The record button hands its clicks to a ClickHandler built with this fragment.
            b.recordHeartRate.setOnClickListener(ClickHandler(5, this))
        }
    }

    /**
     * Reloads the seven-day view for date. It resets the shared lists, renames tab 1, fetches the
     * week's and the day's records off the main thread, and then fills the averages, the dashboard
     * state and either chart1 or the line chart. It must run on the main thread, as onResume's
     * launch does, because everything after await touches views. When the week has no records, the
     * placeholder replaces the chart area.
     */
    suspend fun showWeekData(date: Date) {
        // Both lists are cleared because loadHeartRates and the day loop only append. Without the
        // clear, a second call would double the values.
        this.heartRates.clear()
        this.todayHeartRates.clear()
        val dateLabels = this@HeartRateFragment.dateLabels
        dateLabels.clear()
        this@HeartRateFragment.tabTitles.let { items ->
            items.removeAt(1)
            // The "dd MMM" pattern gives titles such as "07 Mar" in the device language.
            items.add(1, SimpleDateFormat("dd MMM").format(date))
            binding.selectedDayAverage.setText(
                SimpleDateFormat("dd MMM").format(date) + "\n" + getString(
                    R.string.average
                )
            )
            // tabAdapter is assigned in onViewCreated. Calling this method earlier throws a
            // NullPointerException, and so does touching the lateinit binding.
            tabAdapter!!.c()
            // The queries run in GlobalScope on its default background dispatcher while this
            // coroutine suspends on await. The main thread stays free, and the code below sees the
            // filled lists.
            GlobalScope.async {
                val dao = AppDatabaseProvider.getHeartRateRecords(requireActivity())
                heartRateItems = dao.getWeekRecords(date)
                loadHeartRates(this@HeartRateFragment, heartRateItems!!)
                todayHeartRateItems = dao.getDayRecords(date)
                todayHeartRateItems!!.forEach { todayHeartRates.add(it.heartRate) }
            }.await()
        }
        // Everything below needs at least one week record. With none, the else branch shows the
        // placeholder.
        if (this.heartRates.size > 0) {
            val average = this.heartRates.average()
            // Average of the week's values to one decimal: 72, 75 and 80 give 75.666... and
            // display as "75.7".
            binding.lastSevenDayAverage.setText(String.format("%.1f", average.toFloat()))
            // This block runs only when the selected day also has records, because it reads the
            // last element of todayHeartRates.
            if (todayHeartRates.size > 0) {
                binding.todaysAverage.setText(String.format("%.1f", todayHeartRates.average().toFloat()))
                if (todayHeartRateItems!!.size > 0) {
                    // todayHeartRates is filled from todayHeartRateItems in the same order, so its
                    // last element is the last record's value.
                    binding.lastRecord.setText(todayHeartRates[todayHeartRates.size - 1].toString())
                    binding.bpmState.setText(todayHeartRateItems!![todayHeartRateItems!!.size - 1].heartState)
                    binding.seekbar.setProgress(todayHeartRateItems!![todayHeartRateItems!!.size - 1].heartRate)
                }
                // The three branches split the last value into slow below 60, normal from 60 to
                // 100 and fast above 100. For example, 59 is slow, 100 is normal and 101 is fast.
                val lastRate = todayHeartRates[todayHeartRates.size - 1]
                if (lastRate < 60) {
                    binding.stateDashboard.setText(getString(R.string.slow))
                    binding.stateDashboard.setTextColor(resources.getColor(R.color.bg_low_color))
                } else if (lastRate > 59 && lastRate <= 100) {
                    binding.stateDashboard.setText(getString(R.string.normal))
                    binding.stateDashboard.setTextColor(resources.getColor(R.color.bp_normal_color))
                } else if (lastRate > 100) {
                    binding.stateDashboard.setText(getString(R.string.fast))
                    binding.stateDashboard.setTextColor(resources.getColor(R.color.hypertensive))
                }
                binding.seekbarDashboard.setProgress(lastRate)
            }
            // With week data, the chart area replaces the placeholder. chart1 is shown here and
            // hidden again below if bar mode is off.
            binding.chartLayout.setVisibility(View.VISIBLE)
            binding.placeHolderLayout.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
            binding.chart1.setVisibility(View.VISIBLE)
            if (useBarCharts) {
                val chart = binding.chart1
                val labels = this.dateLabels
                val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
                val entries = ArrayList<BarEntry>()
                val drawable = resources.getDrawable(android.R.drawable.arrow_down_float)
                // Adds one bar per record at x = 0, 1, 2 and so on, with the record attached as
                // entry data, so each bar's x matches the index of its label in dateLabels.
                val size = heartRateItems!!.size
                var x = 0.0f
                for (i in 0 until size) {
                    val heartRate = heartRateItems!![i].heartRate.toFloat()
                    entries.add(BarEntry(x, heartRate, drawable, heartRateItems!![i]))
                    x += 1.0f
                }
                // The data set receives the records and three colors taken from the low, normal
                // and hypertensive color resources, in that order.
                val dataSet = ItemColorAdapter(activity, entries, "data", heartRateItems, 2)
                dataSet.setColors(
                    ContextCompat.getColor(requireActivity(), R.color.bg_low_color),
                    ContextCompat.getColor(requireActivity(), R.color.bg_normal_color),
                    ContextCompat.getColor(requireActivity(), R.color.hypertensive)
                )
                val barData = BarData(dataSet)
                barData.setValueTextSize(10f)
                dataSet.valueTypeface = typeface
                dataSet.setValueTextColor(resources.getColor(R.color.black))
                dataSet.setDrawIcons(false)
                // Values and icons are switched off, so the text size, typeface and value
                // formatter set around here only take effect if drawing values is turned on again.
                barData.setDrawValues(false)
                val itemCount = heartRateItems!!.size
                val metrics = DisplayMetrics()
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics)
                // Bar width follows the record count until seven or more bars are shown
                val barWidth = itemCount * 60.0f / metrics.widthPixels
                if (entries.size < 7) {
                    barData.barWidth = barWidth
                } else {
                    barData.barWidth = 0.4f
                }
                barData.setValueFormatter(GlucoseNumberFormatter(3))
                val axisLeft = chart.getAxisLeft()
                axisLeft.typeface = typeface
                axisLeft.setAxisMinimum(0.0f)
                val xAxis = chart.getXAxis()
                xAxis.typeface = typeface
                xAxis.valueFormatter = IndexAxisValueFormatter(labels)
                // This renderer, with radius 30, replaces the one that styleBarChart installed.
                val renderer = RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
                renderer.cornerRadius = 30
                // Leave a third of the highest value as headroom above the bars
                val maxRate = heartRates.maxOrNull()
                val headroom = if (maxRate != null) maxRate / 3 else null
                val leftAxis = chart.getAxisLeft()
                if (maxRate != null) {
                    leftAxis.setAxisMaximum((headroom!! + maxRate).toFloat())
                }
                if (maxRate != null) {
                    chart.setVisibleYRangeMaximum((headroom!! + maxRate).toFloat(), YAxis.AxisDependency.LEFT)
                }
                leftAxis.isEnabled = true
                leftAxis.setDrawLabels(false)
                xAxis.isEnabled = true
                chart.getLegend().isEnabled = false
                chart.getXAxis().setDrawLabels(false)
                chart.setRenderer(renderer)
                // fitScreen resets any zoom before the new data is set. At most seven bars are
                // then visible at once, and the window scrolls to the last record's x position.
                chart.fitScreen()
                chart.setData(barData)
                chart.setVisibleXRangeMaximum(7.0f)
                chart.moveViewToX((heartRates.size - 1).toFloat())
                // Taps on a bar go to a HeartRateItemBinder built with 2. The day chart uses 1 and
                // the line chart uses 0.
                chart.setOnChartValueSelectedListener(HeartRateItemBinder(this, 2))
                chart.setDoubleTapToZoomEnabled(false)
                chart.setPinchZoom(false)
                chart.getData().notifyDataChanged()
                chart.invalidate()
                // A HighlightPositionRunnable for this chart, built with 1, runs 500 ms later,
                // while the last bar is highlighted right away below.
                chart.postDelayed(HighlightPositionRunnable(this, chart, 1), 500L)
                chart.highlightValue((heartRateItems!!.size - 1).toFloat(), 0)
                chart.notifyDataSetChanged()
            } else {
                // Line mode hides the bar chart, and setupLineChart draws heartRateItems, which at
                // this point holds the week's records.
                binding.lineChart.setVisibility(View.VISIBLE)
                binding.chart1.setVisibility(View.GONE)
                setupLineChart(binding.lineChart)
            }
        } else {
            // With no week records only the placeholder is shown. The average and dashboard texts
            // keep whatever they showed before.
            binding.chartLayout.setVisibility(View.GONE)
            binding.placeHolderLayout.setVisibility(View.VISIBLE)
            binding.chart1.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
        }
    }

    /**
     * Loads one day's records into heartRates, dateLabels and heartRateItems, then draws them in
     * chart2 or the line chart along with the day's average and the records-history heading.
     * Unlike showWeekData, it stores date in selectedDate and only clears todayHeartRates, so the
     * dashboard fields keep their earlier values. When the day has no records, the day section
     * shows its placeholder and the average reads "--".
     */
    suspend fun showDayData(date: Date) {
        this.todayHeartRates.clear()
        this.heartRates.clear()
        this.dateLabels.clear()
        tabTitles.removeAt(1)
        tabTitles.add(1, SimpleDateFormat("dd MMM").format(date))
        // Stored so the reload in onResume reopens on the day last picked rather than the current date.
        this.selectedDate = date
        binding.selectedDayAverage.setText(
            SimpleDateFormat("dd MMM").format(date) + " " + getString(R.string.average)
        )
        tabAdapter!!.c()
        binding.todaysRecords.setText(
            SimpleDateFormat("dd MMM").format(date) + " " + getString(R.string.records_history)
        )
        // Only getDayRecords is queried. loadHeartRates fills heartRates and dateLabels from it,
        // so for records that share one calendar day every label after the first is empty.
        GlobalScope.async {
            val dao = AppDatabaseProvider.getHeartRateRecords(requireActivity())
            heartRateItems = dao.getDayRecords(date)
            loadHeartRates(this@HeartRateFragment, heartRateItems!!)
        }.await()
        // Branches on heartRateItems rather than heartRates; both have the same size after
        // loadHeartRates.
        if (heartRateItems!!.size > 0) {
            if (heartRates.size > 0) {
                // The day average uses two decimals, unlike the week's one: 72 and 75 give
                // "73.50".
                binding.todaysAverage.setText(String.format("%.2f", heartRates.average().toFloat()))
            }
            binding.chartLayout.setVisibility(View.VISIBLE)
            binding.placeHolderLayout.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
            binding.chart2.setVisibility(View.VISIBLE)
            binding.infoLayoutTodays.setVisibility(View.VISIBLE)
            binding.chartLayoutTodays.setVisibility(View.VISIBLE)
            binding.placeHolderLayoutTodays.setVisibility(View.GONE)
            if (useBarCharts) {
                val chart = binding.chart2
                val labels = this.dateLabels
                val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
                val entries = ArrayList<BarEntry>()
                val drawable = resources.getDrawable(android.R.drawable.arrow_down_float)
                val size = heartRateItems!!.size
                var x = 0.0f
                for (i in 0 until size) {
                    val heartRate = heartRateItems!![i].heartRate.toFloat()
                    entries.add(BarEntry(x, heartRate, drawable, heartRateItems!![i]))
                    x += 1.0f
                }
                val dataSet = ItemColorAdapter(activity, entries, "data", heartRateItems, 2)
                dataSet.setColors(
                    ContextCompat.getColor(requireActivity(), R.color.bg_low_color),
                    ContextCompat.getColor(requireActivity(), R.color.bg_normal_color),
                    ContextCompat.getColor(requireActivity(), R.color.hypertensive)
                )
                val barData = BarData(dataSet)
                barData.setValueTextSize(10f)
                dataSet.valueTypeface = typeface
                dataSet.setValueTextColor(resources.getColor(R.color.black))
                dataSet.setDrawIcons(false)
                barData.setDrawValues(false)
                val itemCount = heartRateItems!!.size
                val metrics = DisplayMetrics()
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics)
                // Bar width follows the record count until seven or more bars are shown
                val barWidth = itemCount * 60.0f / metrics.widthPixels
                if (entries.size < 7) {
                    barData.barWidth = barWidth
                } else {
                    barData.barWidth = 0.4f
                }
                barData.setValueFormatter(GlucoseNumberFormatter(3))
                val axisLeft = chart.getAxisLeft()
                axisLeft.typeface = typeface
                axisLeft.setAxisMinimum(0.0f)
                val xAxis = chart.getXAxis()
                xAxis.typeface = typeface
                xAxis.valueFormatter = IndexAxisValueFormatter(labels)
                val renderer = RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
                renderer.cornerRadius = 30
                // Leave a third of the highest value as headroom above the bars
                val maxRate = heartRates.maxOrNull()
                val headroom = if (maxRate != null) maxRate / 3 else null
                val leftAxis = chart.getAxisLeft()
                if (maxRate != null) {
                    leftAxis.setAxisMaximum((headroom!! + maxRate).toFloat())
                }
                if (maxRate != null) {
                    chart.setVisibleYRangeMaximum((headroom!! + maxRate).toFloat(), YAxis.AxisDependency.LEFT)
                }
                leftAxis.isEnabled = true
                leftAxis.setDrawLabels(false)
                xAxis.isEnabled = true
                chart.getLegend().isEnabled = false
                chart.getXAxis().setDrawLabels(false)
                chart.setRenderer(renderer)
                chart.fitScreen()
                chart.setData(barData)
                chart.setVisibleXRangeMaximum(7.0f)
                chart.moveViewToX((heartRates.size - 1).toFloat())
                // Taps here go to a HeartRateItemBinder built with 1, and the delayed
                // HighlightPositionRunnable gets 0, where the week chart uses 2 and 1.
                chart.setOnChartValueSelectedListener(HeartRateItemBinder(this, 1))
                chart.setDoubleTapToZoomEnabled(false)
                chart.setPinchZoom(false)
                chart.getData().notifyDataChanged()
                chart.invalidate()
                chart.postDelayed(HighlightPositionRunnable(this, chart, 0), 500L)
                chart.highlightValue((heartRateItems!!.size - 1).toFloat(), 0)
                chart.notifyDataSetChanged()
            } else {
                // Line mode draws heartRateItems, which now holds the day's records, into the
                // lineChart that the week view also uses.
                binding.lineChart.setVisibility(View.VISIBLE)
                binding.chart2.setVisibility(View.GONE)
                setupLineChart(binding.lineChart)
            }
        } else {
            // With no records that day, the day section switches to its placeholder.
            binding.todaysAverage.setText("--")
            binding.chartLayoutTodays.setVisibility(View.GONE)
            binding.placeHolderLayoutTodays.setVisibility(View.VISIBLE)
            binding.infoLayoutTodays.setVisibility(View.GONE)
            binding.chart2.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
        }
    }

    /**
     * Sets the static look shared by both bar charts: no description, shadow, grid or pinch zoom,
     * x labels at the bottom one unit apart, a left axis from zero, a disabled right axis and a
     * bottom legend with circle forms. It installs a rounded renderer with radius 16 and scrolls
     * to x = 7. The show methods later replace the renderer and the scroll position when they load
     * data.
     */
    fun styleBarChart(chart: BarChart) {
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.getDescription().isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val xAxis = chart.getXAxis()
        // Granularity 1 keeps x labels on whole numbers, so IndexAxisValueFormatter maps each
        // label to the dateLabels entry of the same index.
        xAxis.setGranularity(1f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.gridColor = resources.getColor(R.color.black)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = resources.getColor(R.color.axis_text_color)

        val leftAxis = chart.getAxisLeft()
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15.0f
        leftAxis.setAxisMinimum(0.0f)
        leftAxis.gridColor = resources.getColor(R.color.black)
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = resources.getColor(R.color.axis_text_color)

        val rightAxis = chart.getAxisRight()
        rightAxis.isEnabled = false

        rightAxis.setDrawAxisLine(true)
        rightAxis.gridColor = resources.getColor(R.color.black)
        rightAxis.setDrawGridLines(false)
        rightAxis.spaceTop = 15.0f
        rightAxis.setAxisMinimum(0.0f)
        rightAxis.setDrawAxisLine(true)
        rightAxis.textColor = resources.getColor(R.color.axis_text_color)

        // The show methods disable this legend when they load data, so these settings apply only
        // before the first load.
        val legend = chart.getLegend()
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 10.0f
        legend.setTextSize(14.0f)
        legend.xEntrySpace = 10.0f

        val renderer = RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
        renderer.cornerRadius = 16
        chart.setRenderer(renderer)
        chart.moveViewToX(7.0f)
    }

    /**
     * Draws heartRateItems on chart as a smoothed, filled line, one point per record at x = 0, 1,
     * 2 and so on, with the y axis fixed between 10 and 180. It needs heartRateItems to be
     * non-null, so it runs only after a show method has loaded records, and it draws whichever
     * list was loaded last.
     */
    fun setupLineChart(chart: LineChart) {
        val entries = ArrayList<Entry>()
        val circleIndices = ArrayList<Int>()
        // Starts at -1 because it is incremented before use, so the first record lands at x = 0.
        var dataIndex = -1
        val transparentDrawable = ColorDrawable(Color.TRANSPARENT)

        this.heartRateItems!!.forEach { record ->
            dataIndex++
            val heartRate = record.heartRate.toFloat()
            // Each point carries its record as entry data, as the bar entries do, and a
            // transparent icon.
            entries.add(Entry(dataIndex.toFloat(), heartRate, transparentDrawable, record))
        }

        val dataSet = LineDataSet(entries, "")
        chart.getDescription().text = ""

        dataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.setDrawHorizontalHighlightIndicator(true)
        dataSet.highLightColor = resources.getColor(R.color.hypertensive)
        dataSet.isHighlightEnabled = true
        dataSet.setLineWidth(3.0f)
        dataSet.setCircleRadius(1.0f)
        dataSet.setValueTextSize(14.0f)
        dataSet.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setDrawFilled(true)

        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
        dataSet.valueTypeface = typeface
        // HORIZONTAL_BEZIER smooths the line between points, and the area below the line is filled
        // with the gradient drawable set next.
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setDrawValues(false)
        dataSet.setCircleHoleRadius(2.0f)
        // This second setColor replaces the black line color set above. The circles stay black.
        dataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.hypertension_stage_one))
        val drawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.line_chart_gradiant_yellow
        )
        dataSet.fillDrawable = drawable

        chart.getAxisLeft().apply {
            setTextSize(11.0f)
            this.typeface = typeface
            textColor = ContextCompat.getColor(this@HeartRateFragment.requireActivity(), R.color.axis_text_color)
            gridColor = this@HeartRateFragment.resources.getColor(R.color.black)
            setDrawGridLines(false)
            setDrawLabels(false)
        }

        chart.getXAxis().apply {
            setTextSize(11.0f)
            this.typeface = typeface
            textColor = ContextCompat.getColor(this@HeartRateFragment.requireActivity(), R.color.axis_text_color)
            gridColor = this@HeartRateFragment.resources.getColor(R.color.black)
            setDrawGridLines(false)
            setDrawLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
            setGranularity(1f)
            // The x labels come from lineChartLabels rather than from dateLabels.
            valueFormatter = IndexAxisValueFormatter(this@HeartRateFragment.lineChartLabels)
        }

        val rightAxis = chart.getAxisRight()
        rightAxis.isEnabled = false
        rightAxis.gridColor = resources.getColor(R.color.black)
        rightAxis.setDrawGridLines(false)

        val yAxis = chart.getAxisLeft()
        yAxis.setGranularity(1f)
        yAxis.setDrawGridLines(false)
        yAxis.gridColor = resources.getColor(R.color.black)
        yAxis.setDrawLabels(false)
        // The fixed range of 10 to 180 keeps the vertical scale the same from one load to the
        // next.
        yAxis.setAxisMinimum(10.0f)
        yAxis.setAxisMaximum(180.0f)

        chart.setData(LineData(dataSet))
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.getXAxis().setDrawLabels(false)
        chart.setOnChartValueSelectedListener(HeartRateItemBinder(this, 0))
        chart.getLegend().isEnabled = false
        chart.setTouchEnabled(true)
        chart.invalidate()

        // Scrolls to the last point after 500 ms. The lambda reads heartRateItems when it runs, so
        // a reload in between changes the target.
        chart.postDelayed({
            chart.moveViewToX((heartRateItems!!.size - 1).toFloat())
        }, 500L)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 333 shows ResultDialogs on the activity's fragment manager whatever
        // resultCode and data are. Other codes do nothing beyond the superclass call.
        if (requestCode == 333) {
            ResultDialogs.show(requireActivity().supportFragmentManager, requireActivity())
        }
    }
}
