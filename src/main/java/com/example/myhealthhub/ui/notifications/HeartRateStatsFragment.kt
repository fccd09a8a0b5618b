/*
 * Shows heart-rate history as a bar chart with summary figures and a timeline list for the most
 * recent day, inside a fragment that is also its own main-thread coroutine scope. onViewCreated
 * binds the required child views into binding, styles the chart and keeps it hidden, and wires the
 * day-range list and the two filter click targets. loadHeartRateData clears the per-load lists and
 * awaits HeartRateHistoryLoader2. It then fills the stats, chart and timeline from
 * heartRateValues, chartLabels and itemsByDate, or shows the placeholder. onResume starts
 * HeartRateSevenDayRefresher, and StateRecord events store the chosen filter and start
 * HeartRateSevenDayLoader.
 */
package com.example.myhealthhub.ui.notifications

import android.annotation.SuppressLint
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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.FragmentBloodPressureHistoryBinding
import app.bloodglucose.GlucoseNumberFormatter
import com.bumptech.glide.Glide
import com.example.myhealthhub.ui.db.HeartRateItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.heartrate.filter.StateRecord
import app.heartrate2.ChoiceAdapter
import app.heartrate2.HeartRateZoneColorProvider
import app.heartrate2.RoundedBarChartRenderer
import app.health.history.FragmentUpdateListener
import app.health.history.HeartRateHistoryLoader2
import app.health.history.HeartRateSevenDayLoader
import app.health.history.HeartRateSevenDayRefresher
import app.health.history.StatsClickListener
import app.health.history.TimelineAdapter
import app.health.history.TimelineRowListener
import app.sync.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.listeners.CallbackDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class HeartRateStatsFragment : Fragment(), CoroutineScope {
    /**
     * Every launch and async in this fragment runs on the main dispatcher as a child of scope, so
     * cancelling scope's children stops them together; the getter is read on each use, so
     * declaring scope below it causes no initialisation-order problem.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Only its children are cancelled in onDestroyView, never the Job itself, so it stays active
     * and coroutines launched later, such as on the next onResume, still start.
     */
    val scope = Job()


    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit. onMessageEvent
     * relies on this, since EventBus registration happens in onStart, after the view is created.
     */
    lateinit var binding: FragmentBloodPressureHistoryBinding
    /**
     * Per-bar labels indexed like heartRateValues: loadHeartRateData reads chartLabels[i] for
     * every value index i, feeds the list to the x-axis formatter and looks up itemsByDate with
     * its last element. It must hold at least as many entries as heartRateValues, and its last
     * label must be a key of itemsByDate. Unlike dateLabels, it is not cleared at the start of a
     * load.
     */
    @JvmField
    val chartLabels =
        arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")

    /**
     * Emptied at the start of every loadHeartRateData call, before the history loader runs.
     */
    @JvmField
    var dateLabels = arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")
    /**
     * Range choices handed to the ChoiceAdapter in the days list, as zero-padded strings in
     * ascending order.
     */
    val daysOptions =
        arrayListOf("07", "14", "30", "60", "90", "180")

    /** LastLabelUpdater's name for daysOptions. */
    val dayOptions: ArrayList<String>
        get() = daysOptions
    /**
     * One value per bar: index i becomes the bar at x = i, and the summary average, minimum and
     * maximum are taken over this list.
     */
    @JvmField
    val heartRateValues = ArrayList<Int>()
    @JvmField
    val records = ArrayList<Any>()
    /**
     * Emptied at the start of each load, before the history loader runs.
     */
    val historyItems = ArrayList<HeartRateItem>()
    /**
     * Insertion-ordered map keyed by chart label; loadHeartRateData takes the last label's list,
     * uses its first item's time for the date heading and the whole list for the timeline.
     */
    @JvmField
    val itemsByDate = LinkedHashMap<String, List<HeartRateItem>>()

    // Selected filter label ("All" until a filter event arrives)
    lateinit var selectedFilter: String
    /**
     * Set from StateRecord.count whenever a filter event arrives; starts at 0.
     */
    @JvmField
    var selectedState = 0

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        // Inflated without attaching to container, because the Fragment framework attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.heart_rate_stats_fragment, container, false)

        Glide.with(requireActivity())

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels any coroutine still running in this fragment's scope, such as an in-progress
        // load, when the view is torn down.
        scope.cancelChildren()
    }

    override fun onResume() {
        super.onResume()
        // Runs HeartRateSevenDayRefresher on the main dispatcher each time the fragment resumes.
        launch { HeartRateSevenDayRefresher(this@HeartRateStatsFragment)() }

    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so StateRecord events reach onMessageEvent only while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds every required child view, failing on the first one that is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val averageTitle = ViewBindings.findChildViewById<TextView>(view, R.id.average_title)
            ?: missingView(R.id.average_title)
        val chart1 = ViewBindings.findChildViewById<BarChart>(view, R.id.chart1)
            ?: missingView(R.id.chart1)
        val daysRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.days_recyclerview)
            ?: missingView(R.id.days_recyclerview)
        val filterHistoryLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_history_layout)
            ?: missingView(R.id.filter_history_layout)
        val filterItemAverage = ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_average)
            ?: missingView(R.id.filter_item_average)
        val filterItemBottomAverage = ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_bottom_average)
            ?: missingView(R.id.filter_item_bottom_average)
        val infoLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.info_layout)
            ?: missingView(R.id.info_layout)
        val lastRecord = ViewBindings.findChildViewById<TextView>(view, R.id.last_record)
            ?: missingView(R.id.last_record)
        val lastSevenDayAverage = ViewBindings.findChildViewById<TextView>(view, R.id.last_seven_day_average)
            ?: missingView(R.id.last_seven_day_average)
        val placeHolderLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.place_holder_layout)
            ?: missingView(R.id.place_holder_layout)
        // This lookup and the state_dashboard one below only require the view to exist; neither
        // result is passed to the binding.
        ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.seekbar_dashboard)
            ?: missingView(R.id.seekbar_dashboard)
        val selectedDateHistory = ViewBindings.findChildViewById<TextView>(view, R.id.selected_date_history)
            ?: missingView(R.id.selected_date_history)
        val selectedDaysHistory = ViewBindings.findChildViewById<TextView>(view, R.id.selected_days_history)
            ?: missingView(R.id.selected_days_history)
        ViewBindings.findChildViewById<TextView>(view, R.id.state_dashboard)
            ?: missingView(R.id.state_dashboard)
        val timelineRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.timeline_recyclerview)
            ?: missingView(R.id.timeline_recyclerview)
        val todaysAverage = ViewBindings.findChildViewById<TextView>(view, R.id.todays_average)
            ?: missingView(R.id.todays_average)
        val upArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.up_arrow)
            ?: missingView(R.id.up_arrow)
        // Throws ClassCastException if the inflated root is not a NestedScrollView; the result is
        // not used further.
        view as NestedScrollView
        binding = FragmentBloodPressureHistoryBinding(
            averageTitle, chart1, daysRecyclerview, filterHistoryLayout, filterItemAverage,
            filterItemBottomAverage, infoLayout, lastRecord, lastSevenDayAverage, placeHolderLayout,
            selectedDateHistory, selectedDaysHistory, timelineRecyclerview, todaysAverage, upArrow
        )
        // Reset on each onViewCreated, so a recreated view starts from All even if a filter was
        // chosen before.
        selectedFilter = "All"
        val chart: BarChart = binding.chart1
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)

        chart.description.isEnabled = false

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)
        val xAxis: XAxis = chart.xAxis
        // Granularity 1 keeps x labels on whole indices, matching the integer x positions of the
        // bars and the index-based label formatter set in loadHeartRateData.
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.gridColor = resources.getColor(R.color.black)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = resources.getColor(R.color.axis_text_color)

        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15f
        // Bars are drawn from zero rather than from the smallest value.
        leftAxis.axisMinimum = 0f
        leftAxis.gridColor = resources.getColor(R.color.black)
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = resources.getColor(R.color.axis_text_color)


        chart.axisRight.isEnabled = false

        val rightAxis: YAxis = chart.axisRight

        rightAxis.setDrawAxisLine(true)
        rightAxis.gridColor = resources.getColor(R.color.black)
        rightAxis.setDrawGridLines(false)

        rightAxis.spaceTop = 15f

        rightAxis.axisMinimum = 0f
        rightAxis.setDrawAxisLine(true)
        rightAxis.textColor = resources.getColor(R.color.axis_text_color)


        val l: Legend = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.CIRCLE
        l.formSize = 10f
        l.textSize = 14f
        l.xEntrySpace = 10f
        // Replaced in loadHeartRateData by a renderer with a larger corner radius once data is
        // loaded.
        chart.setRenderer(RoundedBarChartRenderer(chart, chart.animator, chart.viewPortHandler).apply {
            cornerRadius = 16
        })
        chart.moveViewToX(7f)
        // Kept hidden until loadHeartRateData finds data to plot.
        binding.chart1.visibility = View.GONE
        binding.apply {
            val adapter = ChoiceAdapter(
                requireActivity(),
                daysOptions,
                CallbackDispatcher(16, this@HeartRateStatsFragment),
                3
            )

            daysRecyclerview.adapter = adapter


            // One listener class serves both targets, told apart by the index 0 or 1.
            filterHistoryLayout.setOnClickListener(StatsClickListener(this@HeartRateStatsFragment, 0))
            filterItemBottomAverage.setOnClickListener(StatsClickListener(this@HeartRateStatsFragment, 1))

        }
    }

    /**
     * Must be called from a coroutine. An empty list, or one whose average is not above zero,
     * shows the placeholder instead of the stats and chart.
     */
    @SuppressLint("ResourceType")
    suspend fun loadHeartRateData(filterValue: String, periodNumber: Int) {
        // Holder handed to the loader; this method does not read it afterwards.
        val heartRateItemList = Ref.ObjectRef<List<HeartRateItem>>()
        historyItems.clear()
        heartRateValues.clear()
        dateLabels.clear()

        // async is called on the fragment itself as the CoroutineScope, so the loader runs on the
        // main dispatcher as a child of scope rather than of the caller, and onDestroyView's
        // cancelChildren cancels it. await suspends until it finishes, so everything below sees
        // the lists as the loader left them.
        async(block = HeartRateHistoryLoader2(this, periodNumber, heartRateItemList, null) as suspend CoroutineScope.() -> Any?).await()

        // size is tested first, so average() is only compared for a non-empty list.
        if (heartRateValues.size > 0 && heartRateValues.average() > 0.0) {
            binding.apply {
                // Average, minimum and maximum go to lastSevenDayAverage, todaysAverage and
                // lastRecord in that order, each with one decimal in the default locale; for
                // values 60, 72 and 90 they read 74.0, 60.0 and 90.0.
                lastSevenDayAverage.text = String.format("%.1f", heartRateValues.average().toFloat())
                todaysAverage.text = String.format("%.1f", heartRateValues.min().toFloat())
                lastRecord.text = String.format("%.1f", heartRateValues.max().toFloat())


                placeHolderLayout.visibility = View.GONE
                infoLayout.visibility = View.VISIBLE
                binding.chart1.visibility = View.VISIBLE
                val chart: BarChart = binding.chart1

                val tfRegular = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
                val systolicEntries: java.util.ArrayList<BarEntry> = java.util.ArrayList<BarEntry>()

                // Each bar's x is its list index, so day i lines up with label i of chartLabels.
                for (dayNumber in heartRateValues.indices) {
                    val value = heartRateValues[dayNumber].toFloat()

                    systolicEntries.add(
                        BarEntry(
                            dayNumber.toFloat(),
                            value,
                            chartLabels[dayNumber]
                        )
                    )
                }

                val set1 = HeartRateZoneColorProvider("data", systolicEntries)
                set1.rateValues = heartRateValues

                set1.setColors(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.bg_low_color
                    ),
                    ContextCompat.getColor(requireActivity(), R.color.bg_normal_color),
                    ContextCompat.getColor(requireActivity(), R.color.hypertensive)
                )

                val data: BarData = BarData(set1)

                set1.valueTypeface = tfRegular
                set1.valueTextColor = resources.getColor(R.color.black)

                // Values are hidden on both the set and the data, so the typeface, colour and
                // formatter set here have no visible effect unless value drawing is switched back
                // on.
                set1.setDrawValues(false)
                data.setDrawValues(false)

                val barWidth = 0.4f
                val entryCount = heartRateValues.size

                data.barWidth = barWidth


                // Below 7 bars the width is 60 pixels per entry divided by the screen width in
                // pixels: 3 entries on a 1080-pixel screen give 180 / 1080 ≈ 0.167. From 7 entries
                // on it stays 0.4.
                if (entryCount < 7) {
                    var width = (entryCount * 60).toFloat()
                    val displayMetrics = DisplayMetrics()
                    requireActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics)
                    width = width / displayMetrics.widthPixels;
                    data.barWidth = width
                } else {
                    data.barWidth = 0.4f
                }
                data.setValueFormatter(GlucoseNumberFormatter(9))


                chart.getAxisLeft().setTypeface(tfRegular);

                chart.getAxisLeft().setAxisMinimum(0f);
                val xAxis: XAxis = chart.xAxis
                xAxis.setTypeface(tfRegular)
                xAxis.setValueFormatter(IndexAxisValueFormatter(chartLabels))

                // maxValue cannot be null here because the list is non-empty, so the !! holds. The
                // axis top is the maximum plus a third of it by integer division: a maximum of 100
                // gives 33 + 100 = 133, leaving room above the tallest bar.
                val maxValue = heartRateValues.maxOrNull()
                val initialAxisValue = maxValue?.div(3)
                if (maxValue != null) {
                    chart.axisLeft.axisMaximum = (initialAxisValue!! + maxValue).toFloat()
                    chart.setVisibleYRangeMaximum(
                        (initialAxisValue + maxValue).toFloat(),
                        YAxis.AxisDependency.LEFT
                    )
                }



                chart.axisLeft.isEnabled = true

                // Left labels start hidden and are switched on by the delayed runnable below.
                chart.axisLeft.setDrawLabels(false)

                xAxis.isEnabled = true

                chart.setVisibleXRangeMaximum(7F)

                chart.getLegend().setEnabled(false);

                chart.getXAxis().setDrawLabels(false);

                chart.setRenderer(
                    RoundedBarChartRenderer(
                        chart, chart.animator, chart.viewPortHandler
                    ).apply {
                        cornerRadius = 30
                    })



                // Resets any zoom or pan from an earlier load before the new data is assigned.
                chart.fitScreen()

                chart.data = data

                // Bar selection is handled by FragmentUpdateListener with code 5 and this
                // fragment.
                chart.setOnChartValueSelectedListener(FragmentUpdateListener(5, this@HeartRateStatsFragment))


                // Repeated after the data is assigned, because the visible range is scaled against
                // the x range the new data defines. Moving to the last index then scrolls to the
                // newest bar when there are more than 7.
                chart.setVisibleXRangeMaximum(7F)
                chart.moveViewToX((heartRateValues.size - 1).toFloat())


                // After 500 ms the left axis labels are switched on through the chart's message
                // queue.
                chart.postDelayed({
                    chart.getAxisLeft().setDrawLabels(true)
                    chart.getAxisRight().setDrawLabels(true)
                    chart.getAxis(YAxis.AxisDependency.LEFT).setDrawLabels(true)
                }, 500)
                // Throws if the last chart label has no entry in itemsByDate, and latest[0] throws
                // if that day's list is empty; the loader must fill both.
                val latest = itemsByDate[chartLabels[chartLabels.size - 1]]!!
                val selectedDate = latest[0].time
                // Two-digit day, short month name and four-digit year, using the default locale.
                val text =
                    SimpleDateFormat("dd MMM yyyy").format(selectedDate)
                // Update the selected date full record section
                selectedDateHistory.text = text + " " + getString(R.string.history_label)




                // The timeline lists every item of the latest day; row events reach
                // TimelineRowListener through the adapter's payload.
                binding.timelineRecyclerview
                    .setAdapter(
                        TimelineAdapter(
                            requireActivity(),
                            latest,
                            2
                        ).apply {
                            payload = TimelineRowListener(this@HeartRateStatsFragment)
                        })


                chart.setPinchZoom(false)
                chart.setDoubleTapToZoomEnabled(false)

                (chart.data as BarData).notifyDataChanged()
                // notifyDataChanged recomputes the data's min and max, notifyDataSetChanged then
                // rebuilds the axes from them, and invalidate schedules the redraw.
                chart.invalidate()
                chart.notifyDataSetChanged()
            }
        } else {
            // Placeholder replaces stats and chart when there is nothing to plot; the timeline
            // keeps whatever adapter it already had.
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.GONE
            binding.chart1.visibility = View.GONE
        }


    }


    companion object {
        const val DEFAULT_FILTER_INDEX = 0
    }

    /**
     * Delivered on the main thread, so the binding writes below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(record: StateRecord) {

        selectedFilter = record.state

        selectedState = record.count

        // Dispatchers.Main queues the new coroutine instead of running it inline, so the label
        // updates below happen before the loader starts.
        launch { HeartRateSevenDayLoader(this@HeartRateStatsFragment)() }
        binding.filterItemAverage.text = record.state
        binding.filterItemBottomAverage.text = record.state
        // Bottom label becomes visible once any filter event has arrived.
        binding.filterItemBottomAverage.visibility = View.VISIBLE
    }
}
