/*
 * Shows a heart-rate history screen with a bar chart of readings, their average, minimum and
 * maximum, and details of the most recent record. onViewCreated binds the views and configures the
 * chart once. onResume and each ActivityChangedEvent launch a loader on the fragment's own
 * main-thread coroutine scope. loadHistory clears the shared lists, waits for the job built by
 * Guards.f around a HeartRateHistoryLoader, then draws from options3 and historyItems, which it
 * indexes in step. The event subscription lasts from onStart to onStop, and all launched work is
 * cancelled in onDestroy.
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
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics.Guards
import app.health.history.HeartRateClickListener2
import app.tasks.ChartTask
import app.health.history.HeartRateHistoryLoader
import app.health.history.heartRateWeekLoader
import app.health.history.HeartRateWeeklyLoader
import app.health.history.FragmentUpdateListener
import app.bloodglucose.ItemColorAdapter
import app.bloodglucose.GlucoseNumberFormatter
import app.listeners.CallbackDispatcher
import app.heartrate2.ChoiceAdapter
import app.heartrate2.RoundedBarChartRenderer
import app.sync.HomeViewModel
import app.view.binding.BloodPressureChartBinding
import com.bumptech.glide.Glide
import com.example.myhealthhub.ui.db.HeartRateItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.components.YAxis
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import manualadd.ActivityChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref
import app.format.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HeartRateHistoryFragment : Fragment(), CoroutineScope {
    /**
     * The parent job of every coroutine launched from this fragment; cancelling it stops any
     * loader still running.
     */
    private val coroutineScope = Job()

    /**
     * Code started with launch here runs on the main thread, so it may touch views, and each
     * coroutine is a child of the job above.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope

    /**
     * X-axis labels for the bars; the preset dates are cleared at the start of every loadHistory
     * call, and the same list object is handed to the axis formatter.
     */
    @JvmField
    val dayLabels = arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")
    /**
     * Range choices shown by the ChoiceAdapter set up in onViewCreated.
     */
    val options16 = arrayListOf("07", "14", "30", "60", "90", "180")

    /** The loaders' name for options16. */
    val rangeOptions: ArrayList<String>
        get() = options16
    /**
     * Values plotted as bars and summarised as average, minimum and maximum; loadHistory reads
     * them after its await, and entry i is paired with historyItems[i].
     */
    @JvmField
    val options3 = ArrayList<Int>()

    /**
     * Cleared together with options3 and dayLabels at the start of each load.
     */
    val options2 = ArrayList<BarEntry>()
    /**
     * Records behind the bars; loadHistory needs at least as many items as options3 and takes the
     * last one as the most recent record, and its !! accesses throw if this is null.
     */
    @JvmField
    var historyItems: List<HeartRateItem>? = ArrayList()
    /**
     * Assigned in onViewCreated and read by loadHistory and onMessageEvent, so neither may run
     * before the view exists; events only arrive after onStart, which comes after onViewCreated.
     */
    lateinit var binding: BloodPressureChartBinding

    /**
     * Set to "All" in onViewCreated and then to each event's state; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedFilter: String

    /** The Kotlin loaders' name for selectedFilter. */
    val selectedState: String
        get() = selectedFilter
    /**
     * Heart rate from the last ActivityChangedEvent; it stays 0 until one arrives.
     */
    @JvmField
    var latestBpm = 0

    /**
     * Inflates the history layout without attaching it to the container; the view lookups happen
     * in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        val root: View = inflater.inflate(R.layout.heart_rate_fragment_history, container, false)
        Glide.with(requireActivity())

        return root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any loader from onResume or onMessageEvent that is still running.
        coroutineScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the loader starts again each time the screen returns to the
        // foreground.
        launch { heartRateWeekLoader(this@HeartRateHistoryFragment) }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; the unregister in onStop keeps events from reaching a
        // stopped fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var id = R.id.bpm
        // run returns null at the first missing view, and the elvis operator after the block turns
        // that null into the exception.
        binding = run {
            val bpm = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.chart1
            val chart1 = ViewBindings.findChildViewById<BarChart>(view, id) ?: return@run null
            id = R.id.circle_image_bg_and_heart
            val circleImageBgAndHeart = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            id = R.id.days_recyclerview
            val daysRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run null
            id = R.id.filter_history_layout
            val filterHistoryLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run null
            id = R.id.filter_item_bottom
            val filterItemBottom = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.filter_item_history
            val filterItemHistory = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.heart_state
            val heartState = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.history_title
            val historyTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.info_layout
            val infoLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run null
            id = R.id.last_record
            val lastRecord = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.last_seven_day_average
            val lastSevenDayAverage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.notes
            val notes = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.place_holder_layout
            val placeHolderLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run null
            id = R.id.place_holder_text
            val placeHolderText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.record_blood_glucose
            val recordBloodGlucose = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run null
            id = R.id.seekbar_dashboard
            val seekbarDashboard = ViewBindings.findChildViewById<AppCompatSeekBar>(view, id) ?: return@run null
            id = R.id.selected_days_history
            val selectedDaysHistory = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.state_and_age
            val stateAndAge = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.state_dashboard
            val stateDashboard = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.time
            val time = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.todays_average
            val todaysAverage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run null
            id = R.id.up_arrow
            val upArrow = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
            // Throws ClassCastException before the binding is built if the root is not a
            // LinearLayout.
            view as LinearLayout
            BloodPressureChartBinding(
                bpm, chart1, circleImageBgAndHeart, daysRecyclerview, filterHistoryLayout,
                filterItemBottom, filterItemHistory, heartState, historyTitle, infoLayout,
                lastRecord, lastSevenDayAverage, notes, placeHolderLayout, placeHolderText,
                recordBloodGlucose, seekbarDashboard, selectedDaysHistory, stateAndAge, stateDashboard,
                time, todaysAverage, upArrow
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The binding's normalRangeTextView is treated as the BarChart here and in loadHistory;
        // the cast fails if that view is not a BarChart.
        val chart = binding.normalRangeTextView  as BarChart

        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)

        chart.description.isEnabled = false

        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val xAxis: XAxis = chart.xAxis
        // A granularity of 1 keeps x steps on whole numbers, matching the integer positions that
        // loadHistory gives the bars.
        xAxis.setGranularity(1f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.gridColor  = resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.black)

        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(false)
        xAxis.textColor = resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.axis_text_color)

        val leftAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 15f
        // The axis starts at zero, so bar heights stay proportional to the values.
        leftAxis.setAxisMinimum(0f)
        leftAxis.gridColor   = resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.black)

        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLabels(false)
        leftAxis.textColor = resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.axis_text_color)

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false


        rightAxis.setDrawAxisLine(true)
        rightAxis.gridColor   = resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.black)

        rightAxis.setDrawGridLines(false)
        rightAxis.spaceTop = 15f
        rightAxis.setAxisMinimum(0f)
        rightAxis.setDrawAxisLine(true)
        rightAxis.setDrawLabels(false)
        rightAxis.textColor =  resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.axis_text_color)


        // These legend settings hold only until loadHistory disables the legend once data is
        // shown.
        val legend: Legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 10f
        legend.setTextSize(14f)
        legend.xEntrySpace = 10f
        // A first rounded renderer with radius 16; loadHistory replaces it with one of radius 30
        // once there is data.
        val renderer = RoundedBarChartRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler
        )
        renderer.cornerRadius = 16
        chart.renderer = renderer




        // Scrolls to x = 7 before any data has been set.
        chart.moveViewToX(7F)
        selectedFilter = "All"
        // The chart stays hidden until loadHistory finds values.
        binding.normalRangeTextView.visibility = View.GONE
        binding.bpStageRecyclerView.adapter =
            ChoiceAdapter(
                requireActivity(),
                options16,
                CallbackDispatcher(15, this),
                3
            )
        // Both click handlers use the same listener class, told apart by the second argument, 0 or
        // 1.
        binding.editDateTimeLayout.setOnClickListener(HeartRateClickListener2(this , 0 ))
        binding.bpmStateTextView.setOnClickListener(HeartRateClickListener2(this , 1 ))


    }




    /**
     * Suspends until the loader job finishes, then fills the summary texts, chart and
     * latest-record views from options3 and historyItems, or shows the no-data placeholder when
     * options3 is empty; selectedDays is passed on to the loader.
     */
    suspend fun loadHistory(dayLabel: String, selectedDays: Int) {
        options2.clear()
        options3.clear()
        dayLabels.clear()
        // A mutable holder passed to the loader, starting with an empty list.
        val addBBB = Ref.ObjectRef<ArrayList<HeartRateItem>>()
        addBBB.element = ArrayList<HeartRateItem>()
        val fff= Guards.f(this, HeartRateHistoryLoader(this,  selectedDays, addBBB , null))
        // Nothing below runs until that job completes, so options3 and historyItems are read only
        // afterwards.
        fff.await()

        if (options3.size > 0) {
            // Example: options3 = [60, 72, 90] gives an average of 74.0, a minimum of 60.0 and a
            // maximum of 90.0, each formatted with one decimal in the default locale.
            val uM = options3.average()
            binding.lastSevenDayAverageTextView.text = String.format("%.1f", uM.toFloat())
            val lm = options3.min()
            binding.todaysAverageTextView.text = String.format("%.1f", lm.toFloat())
            val uk = options3.max()
            binding.lastRecordTextView.text = String.format("%.1f", uk.toFloat())
            binding.selectConditionLayout.visibility = View.GONE
            binding.infoLayout.visibility = View.VISIBLE
            binding.normalRangeTextView.visibility = View.VISIBLE
            val chart = binding.normalRangeTextView as BarChart
            val fontTextView = ResourcesCompat.getFont(requireActivity(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.font.work_sans_semibold)
            chart.visibility = View.VISIBLE
            val values1: ArrayList<BarEntry> = ArrayList()
            var i = 0f
            for (d in options3) {
                val y = d.toFloat()
                // Bar i carries historyItems[i] as its data, so a historyItems shorter than
                // options3 throws IndexOutOfBoundsException.
                values1.add(BarEntry(i, y ,historyItems!![i.toInt()]))
                i++
            }
            val barDataSet0 = ItemColorAdapter(
                activity,
                values1,
                "data" ,
                historyItems,
                2
            )
            val colours = intArrayOf(
                ContextCompat.getColor(requireActivity(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.bg_low_color) ,
                ContextCompat.getColor(requireActivity(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.bg_normal_color) ,
                ContextCompat.getColor(requireActivity(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.hypertensive))

            barDataSet0.setColors( *colours)

            val data = BarData(barDataSet0)
            barDataSet0.valueTypeface = fontTextView
            val textColor = resources.getColor(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.black)
            barDataSet0.setValueTextColor( textColor)
            barDataSet0.setDrawIcons(false)
            data.setDrawValues(false)
            val size = historyItems!!.size
            val displayMetrics = DisplayMetrics()
            requireActivity().
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            // Bar width in x units when there are few bars: 3 items on a 1080-pixel-wide screen
            // give 3 * 60 / 1080 ≈ 0.167. From 7 values up, a fixed 0.4 is used instead.
            val barwidth : Float = (size * 60f / width)

            if (options3.size < 7){
                data.barWidth = barwidth
            }else{
                data.barWidth = 0.4f
            }

            val formatter = GlucoseNumberFormatter(8)
            data.setValueFormatter( formatter)

            val leftAxis = chart.axisLeft
            leftAxis.typeface = fontTextView
            leftAxis.setAxisMinimum(0f)
            val xAxis = chart.xAxis
            xAxis.typeface = fontTextView

            xAxis.valueFormatter = IndexAxisValueFormatter(dayLabels)

            val renderer = RoundedBarChartRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler
            )
            renderer.cornerRadius = 30
            // Leave a third of the highest value as headroom above the bars
            val maxval = options3.maxOrNull()
            // Integer division: a maximum of 100 adds 33, so the axis tops out at 133, and a
            // maximum of 90 gives 120; maxOrNull cannot be null here because options3 is
            // non-empty.
            val increment = maxval?.div(3)
            val leftAxis0 = chart.axisLeft
            if (maxval != null) {
                leftAxis0.setAxisMaximum((maxval + increment!!).toFloat())
            }
            if (maxval != null) {
                chart.setVisibleYRangeMaximum((maxval + increment!!).toFloat(), YAxis.AxisDependency.LEFT)
            }

            leftAxis0.isEnabled = true
            leftAxis0.setDrawLabels(false)
            xAxis.isEnabled = true

            chart.setVisibleXRangeMaximum(7f) // 7 items
            chart.legend.isEnabled = false
            chart.xAxis.setDrawLabels(false)
            chart.renderer = renderer
            chart.fitScreen()
            chart.data = data
            chart.setPinchZoom(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.setOnChartValueSelectedListener(FragmentUpdateListener(4, this))
            chart.setVisibleXRangeMaximum(7f) // 7 items
            // Moves the viewport to the newest bar, at index size - 1.
            chart.moveViewToX((options3.size - 1).toFloat())
            // ChartTask runs 500 ms later on the chart's UI thread.
            chart.postDelayed(  ChartTask(
                this  ,
                14 ,
                chart) ,500)

            // The last item of historyItems fills the detail views as the most recent record.
            val recentRecord = historyItems!![historyItems!!.size - 1]
            binding.ageTextView.text = recentRecord.heartRate.toString() + " " + getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.bpm)
            binding.errorRangeTextView.text = DateFormatter.format(recentRecord.time, requireActivity())
            binding.stateTextView.text = recentRecord.heartState
            binding.unitTextView.text = getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.notes_label) + ": " + recentRecord.notes
            binding.pulseValueTextView.text = recentRecord.state+ " | " + requireContext().getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.age) + "  " + recentRecord.age + " " + requireContext().getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.years)
            // heartState is compared with the localized slow, normal and fast strings; any other
            // value leaves the previous color filter in place.
            if (recentRecord.heartState == requireContext().getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.slow)){
                binding.bpStateBackground.setColorFilter(ContextCompat.getColor(requireContext(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.hypotension_color))
            }else if (recentRecord.heartState == requireContext().getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.normal)){
                binding.bpStateBackground.setColorFilter(ContextCompat.getColor(requireContext(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.bp_normal_color))
            }else if (recentRecord.heartState == requireContext().getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.fast)){
                binding.bpStateBackground.setColorFilter(ContextCompat.getColor(requireContext(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color.hypertensive))
            }
            (chart.data as BarData).notifyDataChanged()
            chart.invalidate()
            chart.notifyDataSetChanged()
        } else {
            // With no values the chart and info views are hidden, and the no-data text and its
            // layout are shown.
            val ageTextView = getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.no_data_found)
            binding.systolicValueTextView.text = ageTextView
            binding.selectConditionLayout.visibility = View.VISIBLE
            binding.normalRangeTextView.visibility = View.GONE
            binding.infoLayout.visibility = View.GONE
        }

    }

    /**
     * Delivered on the main thread, so views can be changed here; events arrive only between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityChangedEvent) {
        selectedFilter = event.state
        latestBpm = event.bpm
        // Dispatchers.Main is not immediate, so this loader starts after the method returns, when
        // selectedFilter, latestBpm and the text views below have already been updated.
        launch { HeartRateWeeklyLoader(this@HeartRateHistoryFragment).load() }
        binding.bpmTextView.text = event.state
        binding.bpmStateTextView.text = event.state
        binding.bpmStateTextView.visibility = View.VISIBLE
    }

    companion object {
        const val defaultSelection = 0
    }
}
