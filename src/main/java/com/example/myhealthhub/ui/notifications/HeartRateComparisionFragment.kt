/*
 * Shows a fragment that compares the heart-rate averages of a current period and a previous one,
 * and plots both as lines. Views are bound by hand in onViewCreated, and getBinding must not be
 * called before that. A StateRecordB event from EventBus stores the chosen filter and day count,
 * then launches loadChartData on the main-thread scope. loadChartData clears the value lists,
 * awaits LoadHeartRateComparisonContinuation with the fragment, and renders whatever currentValues
 * and previousValues hold. onResume swaps in fresh lists and runs HeartRateRefreshCoroutine, and
 * onDestroy cancels job, which ends all coroutines started here.
 */
package com.example.myhealthhub.ui.notifications

import app.heartrate2.ChoiceAdapter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.health.history.LoadHeartRateComparisonContinuation
import app.health.history.HeartRateRefreshCoroutine
import app.listeners.CallbackDispatcher
import app.view.binding.ActivityManualAddBinding
import com.example.myhealthhub.ui.db.HeartRateItem
import app.heartrate.filter.StateRecordB
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.sync.HomeViewModel
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HeartRateComparisionFragment : Fragment(), CoroutineScope {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Parent of every coroutine started through this scope; once onDestroy cancels it, a pending
     * load stops at its next suspension point.
     */
    private val job: Job = Job()
    /**
     * Null until onViewCreated sets it; nothing sets it back to null, so getBinding keeps
     * returning the same views afterwards.
     */
    private var binding: ActivityManualAddBinding? = null
    @JvmField
    var allHeartRates = arrayListOf<String>()
    @JvmField
    var allDates = arrayListOf<String>()
    @JvmField
    var filteredHeartRates = arrayListOf<String>()
    /**
     * The period chips' day counts; CallbackDispatcher(13) loads the tapped one (HeartRateComparisonLoader).
     */
    val filterDays = arrayListOf("03", "07", "14", "30", "60", "90")
    /**
     * Values for the current period; whether this list is empty decides between the chart and the
     * placeholder, and each index becomes one x position.
     */
    @JvmField
    var currentValues = ArrayList<Int>()
    /**
     * Values for the previous period, plotted from x = 0 like currentValues, so the two lines
     * overlap index for index.
     */
    @JvmField
    var previousValues = ArrayList<Int>()
    private val combinedValues = ArrayList<Int>()
    /**
     * Set to "All" in onViewCreated and then by each StateRecordB event; reading it, or
     * selectedState, before that throws UninitializedPropertyAccessException.
     */
    lateinit var selectedFilter: String

    /** The reload coroutines' name for selectedFilter. */
    val selectedState: String
        get() = selectedFilter
    @JvmField
    var dateLabels: List<HeartRateItem>? = null
    @JvmField
    var valueLabels: List<HeartRateItem>? = null
    /**
     * Day count from the last StateRecordB event; it stays 0 until one arrives.
     */
    @JvmField
    var selectedDays: Int = 0


    /**
     * Main plus job: launch and async in this class run on the UI thread, so their binding writes
     * are allowed, and each coroutine is a child of job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // attachToRoot is false because the fragment manager adds the returned root itself;
        // onViewCreated then binds its children.
        val root = inflater.inflate(R.layout.heart_rate_comp_fragment, container, false)
        Glide.with(requireActivity())

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job stops any loadChartData or refresh coroutine still running, so it cannot
        // touch views after the fragment is destroyed.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Assigns new lists instead of clearing the old ones, so code still holding the old
        // instances keeps their contents; allHeartRates is not replaced here.
        allDates = arrayListOf<String>()
        filteredHeartRates = arrayListOf<String>()
        currentValues = arrayListOf<Int>()
        previousValues = arrayListOf<Int>()

        // Dispatchers.Main dispatches rather than running the block at once, so the refresh starts
        // after onResume returns.
        launch {
            HeartRateRefreshCoroutine(this@HeartRateComparisionFragment)()
        }

    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects objects without a @Subscribe method, and onMessageEvent supplies one;
        // because registration lasts from onStart to onStop, events posted while the fragment is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Runs on the main thread, so the binding updates below are allowed. FilterStateDialogAlt
     * posts this event: the state picked and its index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: StateRecordB) {
        // Both fields are written before the launch, so the coroutine and any later reader see the
        // new choice.
        selectedFilter = message.state
        selectedDays = message.count
        // The load is queued on Main, so the labels below change first and the chart updates only
        // after the await inside loadChartData.
        launch {
            loadChartData(selectedFilter, selectedDays)
        }

        val binding = getBinding()
        binding.filterItemComp.text = message.state
        binding.filterItemBottomComp.text = message.state
        binding.filterItemBottomComp.visibility = View.VISIBLE

    }


    suspend fun loadChartData(type: String, days: Int) {


        // Clearing in place keeps the same list objects, so the continuation, which receives the
        // fragment, sees these emptied lists.
        combinedValues.clear()
        currentValues.clear()
        previousValues.clear()
        allHeartRates.clear()
        allDates.clear()

        // async runs in the fragment's own scope (Main plus job); the continuation is cast to a
        // suspend lambda and invoked with the new scope as receiver, and await suspends until it
        // returns or rethrows its failure.
        val job = async {
            (LoadHeartRateComparisonContinuation(days, this@HeartRateComparisionFragment, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        job.await()


        println("arraylist_current ${currentValues.size} , arraylist_previous ${previousValues.size}")

        // If no current values are present, only the placeholder is shown, and the three labels
        // keep whatever text they had before.
        if (currentValues.size != 0) {

            // average() of an empty list is NaN. The check then clears the previous label and
            // the difference label.
            val previous_avg = previousValues.average()
            if (!previous_avg.toString().equals("NaN")) {
                // String.format without a locale uses the device default, so the decimal separator
                // may be a comma.
                getBinding().lastSevenDayAverage.text =
                    String.format("%.2f", previous_avg.toFloat())
            } else {
                getBinding().lastSevenDayAverage.text = ""
                getBinding().plusMinus.text = ""
            }

            val current_avg = currentValues.average()
            if (!current_avg.toString().equals("NaN")) {
                getBinding().lastRecord.text =
                    String.format("%.2f", current_avg.toFloat())
            }
            // Example: a current list of [70, 80] averages 75; a previous list of [72] gives
            // "(+3.00)", while a previous list of [80] gives "(-5.00)". Equal averages take the
            // else branch and show "(-0.00)". An empty previous list makes the comparison against
            // NaN false, the else branch computes a NaN difference, and the label stays cleared.
            if (current_avg > previous_avg) {
                val avg_diff = current_avg - previous_avg
                if (!avg_diff.toString().equals("NaN")) {
                    getBinding().plusMinus.text = "(+${String.format("%.2f", avg_diff)})"

                }
            } else {
                val avg_diff = previous_avg - current_avg
                if (!avg_diff.toString().equals("NaN")) {
                    getBinding().plusMinus.text = "(-${String.format("%.2f", avg_diff)})"
                }
            }

            getBinding().placeHolderLayout.visibility = View.GONE
            getBinding().lineChart.visibility = View.VISIBLE
            getBinding().chart1.visibility = View.GONE




            val chart = getBinding().lineChart

            val arrayList_previous = ArrayList<Entry>()
            val arrayList_current = ArrayList<Entry>()
            val arrayList = ArrayList<Entry>()


            for ( index in previousValues.indices ) {
                // x is the index and y is the reading; the third argument stores the same number
                // as the entry's data object.
                arrayList_previous.add(Entry(index.toFloat(), previousValues[index].toFloat(), previousValues[index].toFloat()))
            }

            for ( index in currentValues.indices  ) {
                arrayList_current.add(Entry(index.toFloat(), currentValues[index].toFloat(), currentValues[index].toFloat()))
            }


            chart.description.text = ""

            val barDataSet_previous = LineDataSet(arrayList_previous, "Previous")
            barDataSet_previous.label = "Previous"
            // color is assigned twice; the later bp_normal_color is the line color, while the
            // circles keep black from setCircleColor.
            barDataSet_previous.color = ContextCompat.getColor(requireActivity(), R.color.black)
            barDataSet_previous.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.black))
            barDataSet_previous.setDrawValues(true)
            barDataSet_previous.setDrawCircles(true)
            barDataSet_previous.lineWidth =  3f
            barDataSet_previous.setCircleRadius(1f)
            barDataSet_previous.valueTextSize = 14f
            barDataSet_previous.valueTextColor = ContextCompat.getColor(requireActivity(), R.color.black)
            // Loaded once and shared by both data sets, both axes and the legend.
            val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
            barDataSet_previous.valueTypeface = typeface
            barDataSet_previous.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            barDataSet_previous.setDrawFilled(false)
            barDataSet_previous.circleHoleRadius = 4F
            barDataSet_previous.color = ContextCompat.getColor(requireActivity(), R.color.bp_normal_color)


            val barDataSet_current = LineDataSet(arrayList_current, "Current")
            barDataSet_current.label = "Current"
            barDataSet_current.color = ContextCompat.getColor(requireActivity(), R.color.black)
            barDataSet_current.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.black))
            barDataSet_current.setDrawValues(true)
            barDataSet_current.setDrawCircles(true)
            barDataSet_current.lineWidth = 3f
            barDataSet_current.setCircleRadius(1f)
            barDataSet_current.valueTextSize = 14f
            barDataSet_current.valueTextColor = ContextCompat.getColor(requireActivity(), R.color.black)
            barDataSet_current.valueTypeface = typeface
            barDataSet_current.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            barDataSet_current.setDrawFilled(false)
            barDataSet_current.circleHoleRadius = 4F
            // As with the previous set, this later assignment (hypertensive) is the line color,
            // and the circles stay black.
            barDataSet_current.color = ContextCompat.getColor(requireActivity(), R.color.hypertensive)


            val yAxis = chart.axisLeft
            yAxis.textSize = 11f
            yAxis.typeface = typeface
            yAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
            yAxis.gridColor = resources.getColor(R.color.black)
            yAxis.setDrawLabels(true)
            yAxis.setDrawGridLines(false)

            val xAxis = chart.xAxis
            xAxis.textSize = 11f
            xAxis.typeface = typeface
            xAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
            xAxis.gridColor = resources.getColor(R.color.black)
            xAxis.setDrawLabels(true)
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            // An IndexAxisValueFormatter built with no labels returns an empty string for every
            // index, so the x-axis labels come out blank.
            xAxis.valueFormatter = IndexAxisValueFormatter()

            val yAxis_right = chart.axisRight
            yAxis_right.isEnabled = false
            yAxis_right.gridColor = resources.getColor(R.color.black)
            yAxis_right.setDrawLabels(true)


            // This is the same object as yAxis; with the range fixed at 10 to 180, readings
            // outside that range fall beyond the visible plot.
            val ay_left = chart.axisLeft
            ay_left.setDrawAxisLine(true)
            ay_left.setDrawLabels(true)
            ay_left.gridColor = resources.getColor(R.color.black)
            ay_left.setDrawGridLines(false)
            ay_left.axisMinimum = 10f
            ay_left.axisMaximum = 180f


            val theData = LineData()
            theData.addDataSet(barDataSet_previous)
            theData.addDataSet(barDataSet_current)
            chart.data = theData
            chart.xAxis.setDrawGridLines(false)
            // The legend ends up hidden, because the isEnabled = false below overrides this line.
            chart.legend.isEnabled = true
            chart.legend.textColor = Color.WHITE
            chart.legend.setTypeface(typeface)
            chart.legend.formSize = 10f
            chart.legend.isEnabled = false
            chart.setPinchZoom(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.setTouchEnabled(true)
            // Requests a redraw with the new data; without it the chart keeps its old drawing
            // until something else redraws it.
            chart.invalidate()
        } else {
            getBinding().placeHolderLayout.visibility = View.VISIBLE
            getBinding().chart1.visibility = View.GONE
            getBinding().lineChart.visibility = View.GONE
        }

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing view fails the same way generated view binding does
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val chart = ViewBindings.findChildViewById<BarChart>(view, R.id.chart1)
            ?: throw missingView(R.id.chart1)
        val date_range_current = ViewBindings.findChildViewById<TextView>(view, R.id.date_range_current)
            ?: throw missingView(R.id.date_range_current)
        val date_range_previous = ViewBindings.findChildViewById<TextView>(view, R.id.date_range_previous)
            ?: throw missingView(R.id.date_range_previous)
        val days_recyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.days_recyclerview)
            ?: throw missingView(R.id.days_recyclerview)
        val filter_history_layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_history_layout)
            ?: throw missingView(R.id.filter_history_layout)
        val filter_item_bottom_comp = ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_bottom_comp)
            ?: throw missingView(R.id.filter_item_bottom_comp)
        val filter_item_comp = ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_comp)
            ?: throw missingView(R.id.filter_item_comp)
        val last_record = ViewBindings.findChildViewById<TextView>(view, R.id.last_record)
            ?: throw missingView(R.id.last_record)
        val last_seven_day_average = ViewBindings.findChildViewById<TextView>(view, R.id.last_seven_day_average)
            ?: throw missingView(R.id.last_seven_day_average)
        val line_chart = ViewBindings.findChildViewById<LineChart>(view, R.id.line_chart)
            ?: throw missingView(R.id.line_chart)
        val place_holder_layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.place_holder_layout)
            ?: throw missingView(R.id.place_holder_layout)
        val plus_minus = ViewBindings.findChildViewById<TextView>(view, R.id.plus_minus)
            ?: throw missingView(R.id.plus_minus)
        // The cast requires the layout root to be a NestedScrollView; any other root type throws
        // ClassCastException here.
        binding = ActivityManualAddBinding(
            view as NestedScrollView,
            chart,
            date_range_current,
            date_range_previous,
            days_recyclerview,
            filter_history_layout,
            filter_item_bottom_comp,
            filter_item_comp,
            last_record,
            last_seven_day_average,
            line_chart,
            place_holder_layout,
            plus_minus
        )

        // Gives selectedFilter a value before the first event, so selectedState can be read right
        // away.
        selectedFilter = "All"
        getBinding().lineChart.visibility = View.VISIBLE
        getBinding().chart1.visibility = View.GONE
        // Each chip comes from filterDays, and the tap callback receives that chip's position in
        // the list.
        val adapter = ChoiceAdapter(
            requireActivity(), filterDays,
            { position ->
                Log.e("filterDays", "" + position)
                // position indexes filterDays; the first period is free, the others need the purchase.
                CallbackDispatcher(13, this).onItemSelected(position)

            }, 3
        )
        getBinding().daysRecyclerview.adapter = adapter
        // Both this layout and the bottom filter label toggle the same days list between visible
        // and gone.
        getBinding().filterHistoryLayout.setOnClickListener {
            val daysList = getBinding().daysRecyclerview
            daysList.visibility = if (daysList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        getBinding().filterItemBottomComp.setOnClickListener {
            val daysList = getBinding().daysRecyclerview
            daysList.visibility = if (daysList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }


    }

    /**
     * Throws instead of returning null when called before onViewCreated has set binding; the
     * message has the same wording as a failed lateinit read.
     */
    fun getBinding(): ActivityManualAddBinding =
        binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
}
