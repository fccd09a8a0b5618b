package com.example.myhealthhub.ui.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import androidx.recyclerview.widget.RecyclerView
import app.bloodglucose.ClickHandler
import app.bloodglucose.GlucoseNumberFormatter
import bloodglucose.RecordBarDataSet
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.db.HeartRateDatabase
import com.example.myhealthhub.ui.db.HeartRateItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import d0.d_2
import databinding.FragmentBloodPressureHistoryBinding
import f0.p_2
import h1.q_2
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
import utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

class HeartRateFragment : q_2(), CoroutineScope {

    /**
     * Parent job of every coroutine started through this scope. Cancelling it in E stops a pending
     * showWeekData launched from G.
     */
    private val coroutineScope = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope

    lateinit var binding: FragmentBloodPressureHistoryBinding
    /**
     * Index-aligned with heartRates. loadHeartRates adds exactly one entry to each per record.
     */
    val dateLabels = arrayListOf<String>()
    val lineChartLabels = arrayListOf<String>()

    /**
     * Entry 1 is overwritten with the selected date by showWeekData and showDayData, so the list
     * must keep two entries.
     */
    val tabTitles = arrayListOf("Week", "Today")
    val tabIcons = arrayListOf(
        R.drawable.graph,
        R.drawable.line_graph
    )
    var useBarCharts = true
    val heartRates = arrayListOf<Int>()
    val todayHeartRates = arrayListOf<Int>()
    var heartRateItems: List<HeartRateItem>? = null
    var todayHeartRateItems: List<HeartRateItem>? = null
    lateinit var selectedDate: Date
    var firstLoad = true
    var tabAdapter: ChoiceAdapter? = null

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun loadHeartRates(fragment: HeartRateFragment, list: List<HeartRateItem>) {
            // Appends to the fragment's lists without clearing them, so callers clear heartRates
            // and dateLabels first. Each record adds one rate and one label, keeping both lists
            // index-aligned with the records. Example: records on 03.05, 03.05, 04.05 give labels
            // "03.05", "", "04.05".
            list.forEach { hr ->
                fragment.heartRates.add(hr.heartRate)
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

    override fun B(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.heart_rate_fragment, container, false)
        c_2.a(m())
        return view
    }

    override fun E() {
        super.E()
        coroutineScope.cancel()
    }

    override fun G() {
        super.G()
        // Runs on the main dispatcher because showWeekData writes to views. The coroutine belongs
        // to the fragment's Job, which E cancels.
        launch {
            // selectedDate is lateinit and set in K. Reading it before K has run throws
            // UninitializedPropertyAccessException.
            showWeekData(selectedDate)
        }
    }

    override fun K(view: View) {
        // Looks up a child view and fails like generated view binding code when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            z6.a_2.g<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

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
        // Looked up only so a missing heading fails here like the other views. The binding takes
        // no heading.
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
        // binding must be assigned before showWeekData or showDayData runs, since both read it
        // without checks.
        binding = FragmentBloodPressureHistoryBinding(
            bpm, bpmState, bpmTodays, chart1, chart2,
            chartLayout, chartLayoutTodays, circleImageBgAndHeart, circleImageBgAndHeartTodays, daysRecyclerview,
            heartState, heartStateTodays, imageRecyclerview, infoLayoutTodays, lastRecord,
            lastSevenDayAverage, lineChart, notes, notesTodays, placeHolderLayout,
            placeHolderLayoutTodays, recordHeartRate, seekbar, seekbarDashboard, selectedDayAverage,
            stateAndAge, stateAndAgeTodays, stateDashboard, time, timeTodays,
            todaysAverage, todaysRecords, upArrow, upArrowTodays
        )

        this.styleBarChart(binding.chart1)
        this.styleBarChart(binding.chart2)
        this.useBarCharts = true
        // Starts on the current date until a day is picked.
        this.selectedDate = Date()
        binding.let { b ->
            b.lineChart.setVisibility(View.GONE)
            b.chart1.setVisibility(View.VISIBLE)
            b.seekbar.setOnTouchListener(
                TouchBlocker(1)
            )
            val tabAdapter = ChoiceAdapter(
                P(),
                tabTitles,
                CallbackDispatcher(5, this),
                0
            )
            this.tabAdapter = tabAdapter
            b.daysRecyclerview.setAdapter(tabAdapter)
            val imageAdapter = ChoiceAdapter(
                P(),
                tabIcons,
                FragmentUpdateListener(1, this),
                1
            )
            b.imageRecyclerview.setAdapter(imageAdapter)
            b.recordHeartRate.setOnClickListener(ClickHandler(5, this))
        }
    }

    /**
     * Reloads the seven-day view for date. It rebuilds the week rates and labels plus the same
     * day's rates, then fills the summary texts and the first bar chart, or shows the placeholder
     * when the week is empty.
     */
    suspend fun showWeekData(date: Date) {
        this.heartRates.clear()
        this.todayHeartRates.clear()
        val dateLabels = this@HeartRateFragment.dateLabels
        dateLabels.clear()
        this@HeartRateFragment.tabTitles.let { items ->
            items.removeAt(1)
            items.add(1, SimpleDateFormat("dd MMM").format(date))
            binding.selectedDayAverage.setText(
                SimpleDateFormat("dd MMM").format(date) + "\n" + v(
                    R.string.average
                )
            )
            // tabAdapter is assigned in K. Calling this method earlier throws a
            // NullPointerException, and so does touching the lateinit binding.
            tabAdapter!!.c()
            // Without a dispatcher argument the query runs on Dispatchers.Default, off the main
            // thread. await suspends the main-thread coroutine until it finishes, so the code
            // below reads fully loaded lists.
            GlobalScope.async {
                val dao = HeartRateDatabase.getInstance(P()).heartRateDao()
                heartRateItems = dao.getWeekRecords(date)
                loadHeartRates(this@HeartRateFragment, heartRateItems!!)
                todayHeartRateItems = dao.getDayRecords(date)
                todayHeartRateItems!!.forEach { todayHeartRates.add(it.heartRate) }
            }.await()
        }
        // When the week has no records, the today fields keep whatever they showed before, because
        // they are only updated inside this branch.
        if (this.heartRates.size > 0) {
            val average = this.heartRates.average()
            // Example: rates 70, 72, 75 average 72.333, shown as "72.3" with the default locale's
            // decimal separator.
            binding.lastSevenDayAverage.setText(String.format("%.1f", average.toFloat()))
            if (todayHeartRates.size > 0) {
                binding.todaysAverage.setText(String.format("%.1f", todayHeartRates.average().toFloat()))
                // todayHeartRates was filled from todayHeartRateItems in this call, so both lists
                // have the same size and this holds whenever the outer check does.
                if (todayHeartRateItems!!.size > 0) {
                    binding.lastRecord.setText(todayHeartRates[todayHeartRates.size - 1].toString())
                    binding.bpmState.setText(todayHeartRateItems!![todayHeartRateItems!!.size - 1].heartState)
                    binding.seekbar.setProgress(todayHeartRateItems!![todayHeartRateItems!!.size - 1].heartRate)
                }
                // Every Int falls in exactly one range. Below 60 is slow, 60 to 100 is normal, and
                // above 100 is fast. Example: 59 is slow, 60 and 100 are normal, 101 is fast.
                val lastRate = todayHeartRates[todayHeartRates.size - 1]
                if (lastRate < 60) {
                    binding.stateDashboard.setText(v(R.string.slow))
                    binding.stateDashboard.setTextColor(s().getColor(R.color.bg_low_color))
                } else if (lastRate > 59 && lastRate <= 100) {
                    binding.stateDashboard.setText(v(R.string.normal))
                    binding.stateDashboard.setTextColor(s().getColor(R.color.bp_normal_color))
                } else if (lastRate > 100) {
                    binding.stateDashboard.setText(v(R.string.fast))
                    binding.stateDashboard.setTextColor(s().getColor(R.color.hypertensive))
                }
                binding.seekbarDashboard.setProgress(lastRate)
            }
            binding.chartLayout.setVisibility(View.VISIBLE)
            binding.placeHolderLayout.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
            binding.chart1.setVisibility(View.VISIBLE)
            if (useBarCharts) {
                val chart = binding.chart1
                val labels = this.dateLabels
                val typeface = p_2.a(P(), R.font.work_sans_semibold)
                val entries = ArrayList<r5.c_2>()
                val drawable = s().getDrawable(android.R.drawable.arrow_down_float)
                val size = heartRateItems!!.size
                var x = 0.0f
                // x is the record index, 0 to size - 1, so bar i lines up with dateLabels[i] and
                // heartRates[i].
                for (i in 0 until size) {
                    val heartRate = heartRateItems!![i].heartRate.toFloat()
                    entries.add(r5.c_2(x, heartRate, drawable, heartRateItems!![i]))
                    x += 1.0f
                }
                val dataSet = RecordBarDataSet(m(), entries, "data", heartRateItems, 2)
                dataSet.n(
                    d_2.a(P(), R.color.bg_low_color),
                    d_2.a(P(), R.color.bg_normal_color),
                    d_2.a(P(), R.color.hypertensive)
                )
                val barData = r5.a_2(dataSet)
                barData.i()
                dataSet.g = typeface
                dataSet.o(s().getColor(R.color.black))
                dataSet.l = false
                barData.k()
                val itemCount = heartRateItems!!.size
                val metrics = DisplayMetrics()
                P().getWindowManager().getDefaultDisplay().getMetrics(metrics)
                // Bar width follows the record count until seven or more bars are shown
                val barWidth = itemCount * 60.0f / metrics.widthPixels
                if (entries.size < 7) {
                    barData.j = barWidth
                } else {
                    barData.j = 0.4f
                }
                barData.j(GlucoseNumberFormatter(3))
                val axisLeft = chart.getAxisLeft()
                axisLeft.d = typeface
                axisLeft.f(0.0f)
                val xAxis = chart.getXAxis()
                xAxis.d = typeface
                xAxis.g = s5.b_2(labels)
                val renderer = RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
                renderer.A = 30
                // Leave a third of the highest value as headroom above the bars
                val maxRate = heartRates.maxOrNull()
                val headroom = if (maxRate != null) maxRate / 3 else null
                val leftAxis = chart.getAxisLeft()
                if (maxRate != null) {
                    // headroom is non-null here because it was derived under the same maxRate !=
                    // null check.
                    leftAxis.e((headroom!! + maxRate).toFloat())
                }
                if (maxRate != null) {
                    chart.m((headroom!! + maxRate).toFloat())
                }
                leftAxis.a = true
                leftAxis.s = false
                xAxis.a = true
                chart.getLegend().a = false
                chart.getXAxis().s = false
                chart.setRenderer(renderer)
                chart.h()
                chart.setData(barData)
                // At most seven bars are visible at once, and longer series scroll horizontally.
                chart.setVisibleXRangeMaximum(7.0f)
                chart.l((heartRates.size - 1).toFloat())
                chart.setOnChartValueSelectedListener(HeartRateItemBinder(this, 2))
                chart.setDoubleTapToZoomEnabled(false)
                chart.setPinchZoom(false)
                chart.getData().b()
                chart.invalidate()
                chart.postDelayed(HighlightPositionRunnable(this, chart, 1), 500L)
                chart.c((heartRateItems!!.size - 1).toFloat())
                chart.e()
            } else {
                binding.lineChart.setVisibility(View.VISIBLE)
                binding.chart1.setVisibility(View.GONE)
                setupLineChart(binding.lineChart)
            }
        } else {
            binding.chartLayout.setVisibility(View.GONE)
            binding.placeHolderLayout.setVisibility(View.VISIBLE)
            binding.chart1.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
        }
    }

    /**
     * Day variant of showWeekData. Here heartRates and dateLabels hold only the records of date,
     * so the chart axis and headroom follow that single day.
     */
    suspend fun showDayData(date: Date) {
        this.todayHeartRates.clear()
        this.heartRates.clear()
        this.dateLabels.clear()
        tabTitles.removeAt(1)
        tabTitles.add(1, SimpleDateFormat("dd MMM").format(date))
        // Stored so the reload in G reopens on the day last picked rather than the current date.
        this.selectedDate = date
        binding.selectedDayAverage.setText(
            SimpleDateFormat("dd MMM").format(date) + " " + v(R.string.average)
        )
        tabAdapter!!.c()
        binding.todaysRecords.setText(
            SimpleDateFormat("dd MMM").format(date) + " " + v(R.string.records_history)
        )
        GlobalScope.async {
            val dao = HeartRateDatabase.getInstance(P()).heartRateDao()
            heartRateItems = dao.getDayRecords(date)
            // All records share one date here, so only the first bar gets a label. Example: three
            // records on 03.05 give "03.05", "", "".
            loadHeartRates(this@HeartRateFragment, heartRateItems!!)
        }.await()
        if (heartRateItems!!.size > 0) {
            // heartRates was filled from heartRateItems in this call, so it has the same size and
            // this holds inside the outer check.
            if (heartRates.size > 0) {
                // The day average is shown with two decimals, while the week figures use one.
                // String.format uses the default locale, so the decimal separator may be a comma.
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
                val typeface = p_2.a(P(), R.font.work_sans_semibold)
                val entries = ArrayList<r5.c_2>()
                val drawable = s().getDrawable(android.R.drawable.arrow_down_float)
                val size = heartRateItems!!.size
                var x = 0.0f
                for (i in 0 until size) {
                    val heartRate = heartRateItems!![i].heartRate.toFloat()
                    entries.add(r5.c_2(x, heartRate, drawable, heartRateItems!![i]))
                    x += 1.0f
                }
                val dataSet = RecordBarDataSet(m(), entries, "data", heartRateItems, 2)
                dataSet.n(
                    d_2.a(P(), R.color.bg_low_color),
                    d_2.a(P(), R.color.bg_normal_color),
                    d_2.a(P(), R.color.hypertensive)
                )
                val barData = r5.a_2(dataSet)
                barData.i()
                dataSet.g = typeface
                dataSet.o(s().getColor(R.color.black))
                dataSet.l = false
                barData.k()
                val itemCount = heartRateItems!!.size
                val metrics = DisplayMetrics()
                P().getWindowManager().getDefaultDisplay().getMetrics(metrics)
                // Bar width follows the record count until seven or more bars are shown
                val barWidth = itemCount * 60.0f / metrics.widthPixels
                if (entries.size < 7) {
                    barData.j = barWidth
                } else {
                    barData.j = 0.4f
                }
                barData.j(GlucoseNumberFormatter(3))
                val axisLeft = chart.getAxisLeft()
                axisLeft.d = typeface
                axisLeft.f(0.0f)
                val xAxis = chart.getXAxis()
                xAxis.d = typeface
                xAxis.g = s5.b_2(labels)
                val renderer = RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
                renderer.A = 30
                // Leave a third of the highest value as headroom above the bars
                val maxRate = heartRates.maxOrNull()
                val headroom = if (maxRate != null) maxRate / 3 else null
                val leftAxis = chart.getAxisLeft()
                if (maxRate != null) {
                    leftAxis.e((headroom!! + maxRate).toFloat())
                }
                if (maxRate != null) {
                    chart.m((headroom!! + maxRate).toFloat())
                }
                leftAxis.a = true
                leftAxis.s = false
                xAxis.a = true
                chart.getLegend().a = false
                chart.getXAxis().s = false
                chart.setRenderer(renderer)
                chart.h()
                chart.setData(barData)
                chart.setVisibleXRangeMaximum(7.0f)
                chart.l((heartRates.size - 1).toFloat())
                chart.setOnChartValueSelectedListener(HeartRateItemBinder(this, 1))
                chart.setDoubleTapToZoomEnabled(false)
                chart.setPinchZoom(false)
                chart.getData().b()
                chart.invalidate()
                chart.postDelayed(HighlightPositionRunnable(this, chart, 0), 500L)
                chart.c((heartRateItems!!.size - 1).toFloat())
                chart.e()
            } else {
                binding.lineChart.setVisibility(View.VISIBLE)
                binding.chart1.setVisibility(View.GONE)
                setupLineChart(binding.lineChart)
            }
        } else {
            // With no records for the day, the average reads "--" and the day placeholder replaces
            // the chart and info block.
            binding.todaysAverage.setText("--")
            binding.chartLayoutTodays.setVisibility(View.GONE)
            binding.placeHolderLayoutTodays.setVisibility(View.VISIBLE)
            binding.infoLayoutTodays.setVisibility(View.GONE)
            binding.chart2.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
        }
    }

    /**
     * Shared styling for both bar charts. The rounded renderer set here is replaced when data is
     * shown, with a new one whose radius value is 30.
     */
    fun styleBarChart(chart: BarChart) {
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.getDescription().a = false
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val xAxis = chart.getXAxis()
        xAxis.g()
        xAxis.E = 2
        xAxis.r = true
        xAxis.h = s().getColor(R.color.black)
        xAxis.h()
        xAxis.f = s().getColor(R.color.axis_text_color)

        val leftAxis = chart.getAxisLeft()
        leftAxis.H = 1
        leftAxis.F = 15.0f
        leftAxis.f(0.0f)
        leftAxis.h = s().getColor(R.color.black)
        leftAxis.h()
        leftAxis.f = s().getColor(R.color.axis_text_color)

        val rightAxis = chart.getAxisRight()
        // The right axis is disabled, so its later settings have no visible effect while it stays
        // off.
        rightAxis.a = false

        rightAxis.r = true
        rightAxis.h = s().getColor(R.color.black)
        rightAxis.h()
        rightAxis.F = 15.0f
        rightAxis.f(0.0f)
        rightAxis.r = true
        rightAxis.f = s().getColor(R.color.axis_text_color)

        val legend = chart.getLegend()
        legend.i = 3
        legend.h = 2
        legend.j = 1
        legend.k = false
        legend.m = 5
        legend.n = 10.0f
        legend.a(14.0f)
        legend.p = 10.0f

        val renderer = RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
        renderer.A = 16
        chart.setRenderer(renderer)
        chart.l(7.0f)
    }

    /**
     * Requires heartRateItems to be loaded. It throws a NullPointerException if it is still null,
     * both here and in the delayed call below. Each point's x value is its record index.
     */
    fun setupLineChart(chart: LineChart) {
        val entries = ArrayList<r5.j_2>()
        val circleIndices = ArrayList<Int>()
        var dataIndex = -1
        val transparentDrawable = ColorDrawable(Color.TRANSPARENT)

        this.heartRateItems!!.forEach { record ->
            dataIndex++
            val heartRate = record.heartRate.toFloat()
            entries.add(r5.j_2(dataIndex.toFloat(), heartRate, transparentDrawable, record))
        }

        val dataSet = r5.l_2("", entries)
        chart.getDescription().g = ""

        dataSet.m(d_2.a(P(), R.color.black))
        dataSet.r(d_2.a(P(), R.color.black))
        dataSet.v = true
        dataSet.w = true
        dataSet.u = s().getColor(R.color.hypertensive)
        dataSet.e = true
        dataSet.t(3.0f)
        dataSet.s(1.0f)
        dataSet.p(14.0f)
        dataSet.o(d_2.a(P(), R.color.black))
        dataSet.C = true

        val typeface = p_2.a(P(), R.font.work_sans_semibold)
        dataSet.g = typeface
        dataSet.D = 4
        dataSet.k = false
        dataSet.q(2.0f)
        dataSet.m(d_2.a(P(), R.color.hypertension_stage_one))
        val drawable = d0.c_2.b(
            P(),
            R.drawable.line_chart_gradiant_yellow
        )
        dataSet.z = drawable

        chart.getAxisLeft().apply {
            a(11.0f)
            d = typeface
            f = d_2.a(this@HeartRateFragment.P(), R.color.axis_text_color)
            h = this@HeartRateFragment.s().getColor(R.color.black)
            h()
            s = false
        }

        chart.getXAxis().apply {
            a(11.0f)
            d = typeface
            f = d_2.a(this@HeartRateFragment.P(), R.color.axis_text_color)
            h = this@HeartRateFragment.s().getColor(R.color.black)
            h()
            s = false
            E = 2
            g()
            g = s5.b_2(this@HeartRateFragment.lineChartLabels)
        }

        val rightAxis = chart.getAxisRight()
        rightAxis.a = false
        rightAxis.h = s().getColor(R.color.black)
        rightAxis.h()

        val yAxis = chart.getAxisLeft()
        yAxis.g()
        yAxis.h()
        yAxis.h = s().getColor(R.color.black)
        yAxis.s = false
        // Unlike the bar charts, which scale to the data, the line chart uses fixed bounds of 10
        // and 180.
        yAxis.f(10.0f)
        yAxis.e(180.0f)

        chart.setData(r5.k_2(dataSet))
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.getXAxis().s = false
        chart.setOnChartValueSelectedListener(HeartRateItemBinder(this, 0))
        chart.getLegend().a = false
        chart.setTouchEnabled(true)
        chart.invalidate()

        chart.postDelayed({
            chart.l((heartRateItems!!.size - 1).toFloat())
        }, 500L)
    }

    override fun y(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.y(requestCode, resultCode, data)
        // Only results for request code 333 are forwarded. Other results go to super alone.
        if (requestCode == 333) {
            AppUtils.handleActivityResult(P().G.h(), P())
        }
    }
}
