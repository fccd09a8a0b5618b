/*
 * Shows blood glucose readings in two sections, each with its own bar chart (chart1 and chart2)
 * and both sharing one line chart. onViewCreated binds every view into BloodGlucoseBinding, styles
 * the bar charts and attaches the tab row and the two chart-type icon rows. onResume re-reads the
 * target ranges and starts LoadDatesCoroutine. reload(section) runs updateTodayData or
 * updateWeekData in the fragment's own coroutine scope. Each update waits for a loader task to
 * fill the fragment's list fields, then writes the averages, the state label and arrows, and draws
 * either bars or the line. The value lists, useBarChart, selectedDate and the line chart are
 * shared by both sections, and binding, tabAdapter and bloodGlucoseRangeItemList must be set
 * before any update runs.
 */
package com.example.myhealthhub.ui.blood_glucose

import actions.ChartPostAction
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bloodglucose.ClickHandler
import app.bloodglucose.GlucoseItemBinder
import app.bloodglucose.GlucoseNumberFormatter
import app.bloodglucose.HighlightRunnable
import app.bloodglucose.ItemColorAdapter
import app.bloodglucose.LoadDailyGlucoseTask
import app.bloodglucose.LoadDatesCoroutine
import app.bloodglucose.LoadGlucoseHistoryTask
import app.bloodglucose.RangeItem
import app.heartrate2.ChoiceAdapter
import com.example.myhealthhub.ui.db.BloodGlucoseItem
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
import app.view.binding.BloodGlucoseBinding
import helpers.ActivityResultHelper
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bloodglucose.launch
import app.insights.InsightsFactory
import app.heartrate2.RoundedBarChartRenderer

/**
 * Acts as its own CoroutineScope, so every launch here runs on the main dispatcher as a child of
 * none and stops when onDestroy cancels that Job.
 */
class BloodGlucoseFragment : Fragment(), CoroutineScope {

    /**
     * Parent Job of every coroutine this scope launches. Once it is cancelled in onDestroy, any
     * later launch is cancelled at once and its body never runs.
     */
    val none = Job()
    // The loaders (LoadDailyGlucoseTask, LoadGlucoseHistoryTask) fill these lists as fields.
    @JvmField
    val weekChartLabels = ArrayList<String>()
    /**
     * Index labels for chart1's x axis, handed to IndexAxisValueFormatter. weekChartLabels above
     * does the same for chart2 and is cleared at the start of both updates.
     */
    @JvmField
    val todayChartLabels = ArrayList<String>()
    /**
     * Labels for the line chart's x axis, whichever section's items the line is drawn from.
     */
    @JvmField
    val weekAxisLabels = ArrayList<String>()
    /**
     * Tab labels for the section row. Index 0 stays fixed, while each update replaces index 1 with
     * the loaded date. This is the list passed to tabAdapter, which is notified after each change.
     */
    val breakfast = arrayListOf("Week", "Today")
    /**
     * Values behind chart2. Both updates clear it before loading, and the week average and the
     * chart2 y maximum come from it.
     */
    @JvmField
    val weekValues = ArrayList<Float>()
    /**
     * Values behind chart1. Its last element is the value classified against the target ranges.
     */
    @JvmField
    val todayValues = ArrayList<Float>()
    /**
     * Readings behind chart2's bars and the default line. It stays null until a loader assigns it,
     * and updateWeekData dereferences it with !!, so the loader must set it.
     */
    @JvmField
    var weekItems: ArrayList<BloodGlucoseItem>? = null
    /**
     * Readings behind chart1's bars. It is replaced by an empty list at the start of
     * updateTodayData, before the loader fills it.
     */
    @JvmField
    var todayItems: ArrayList<BloodGlucoseItem>? = null
    /**
     * Shared by both sections and written by either icon row, so a choice made in one section also
     * applies to the next reload of the other.
     */
    var useBarChart = true
    /**
     * updateTodayData iterates this list, so it must be assigned (in onViewCreated or onResume)
     * before any update runs, or the lateinit access throws.
     */
    lateinit var bloodGlucoseRangeItemList: ArrayList<RangeItem>
    /** The day loaded last; the tabs and the chart-type icons reload around it. */
    var selectedDate = Date()
    /** The chart-type icons of both charts: bars (0) or a line (1). */
    val chartIcons = arrayListOf(R.drawable.graph, R.drawable.line_graph)
    /**
     * Both updates call notifyDataSetChanged on it, so it must be created in onViewCreated before
     * the first reload.
     */
    lateinit var tabAdapter: ChoiceAdapter

    init {
        arrayListOf(R.drawable.graph, R.drawable.line_graph)
    }

    companion object {
        /**
         * Passed as the last ChoiceAdapter argument for the section tab row. The icon rows pass a
         * literal 0 in the same place.
         */
        @JvmField
        val DEFAULT_STATE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.blood_glucose_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any loader still running from reload or onResume, so it cannot touch views after
        // the fragment is gone.
        none.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The target ranges are read again too: the add screen leads to the target-ranges screen.
        bloodGlucoseRangeItemList = com.bumptech.glide.d_2.p(requireActivity())
        // Runs on the main dispatcher as a child of none.
        launch { LoadDatesCoroutine(this@BloodGlucoseFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        com.bumptech.glide.c_2.a(activity)

        // Look up every view of the layout; a missing one ends in the exception below
        var viewId = R.id.bpm
        // viewId is updated before each lookup. When a lookup returns null, return@bind leaves
        // this block and the throw below names exactly the view that was missing.
        run bind@{
            val bpm = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.bpm_state
            val bpmState = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.bpm_todays
            val bpmTodays = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.chart1
            val chart1 = ViewBindings.findChildViewById<BarChart>(view, viewId) ?: return@bind
            viewId = R.id.chart2
            val chart2 = ViewBindings.findChildViewById<BarChart>(view, viewId) ?: return@bind
            viewId = R.id.chart_layout
            val chartLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind
            viewId = R.id.chart_layout_todays
            val chartLayoutTodays = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind
            viewId = R.id.circle_image_bg_and_heart
            val circleImageBgAndHeart = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.circle_image_bg_and_heart_todays
            val circleImageBgAndHeartTodays = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.days_recyclerview
            // This RecyclerView is looked up only to confirm it exists. Its adapter is set further
            // down through findViewById, and it is not stored in the binding.
            ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@bind
            viewId = R.id.elevated_arrow
            val elevatedArrow = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.headeing
            ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.heart_state
            val heartState = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.heart_state_todays
            val heartStateTodays = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.hyperstage_two_arrow
            val hyperstageTwoArrow = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.hypotensive_arrow
            val hypotensiveArrow = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.image_recyclerview
            ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@bind
            viewId = R.id.image_recyclerview_todays
            ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@bind
            viewId = R.id.last_record
            val lastRecord = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.last_seven_day_average
            val lastSevenDayAverage = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.line_chart
            val lineChart = ViewBindings.findChildViewById<LineChart>(view, viewId) ?: return@bind
            viewId = R.id.normal_arrow
            val normalArrow = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.notes
            val notes = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.notes_todays
            val notesTodays = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.place_holder_layout
            val placeHolderLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind
            viewId = R.id.place_holder_layout_todays
            val placeHolderLayoutTodays = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind
            viewId = R.id.record_blood_glucose
            val recordBloodGlucose = ViewBindings.findChildViewById<AppCompatButton>(view, viewId) ?: return@bind
            viewId = R.id.selected_day_average
            val selectedDayAverage = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.selected_unit_first
            val selectedUnitFirst = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.selected_unit_second
            val selectedUnitSecond = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.selected_unit_third
            val selectedUnitThird = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.state_and_age
            val stateAndAge = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.state_and_age_todays
            val stateAndAgeTodays = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.state_dashboard
            val stateDashboard = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.time
            val time = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.time_todays
            val timeTodays = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.todays_average
            val todaysAverage = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.todays_records
            val todaysRecords = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind
            viewId = R.id.up_arrow
            val upArrow = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind
            viewId = R.id.up_arrow_todays
            val upArrowTodays = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind

            // The root must be a LinearLayout, or this cast throws ClassCastException before the
            // binding is built.
            view as LinearLayout
            // The binding holds only the views passed here. The three RecyclerViews and the
            // heading are not part of it.
            binding = BloodGlucoseBinding(
                bpm, bpmState, bpmTodays, chart1, chart2,
                chartLayout, chartLayoutTodays, circleImageBgAndHeart, circleImageBgAndHeartTodays, elevatedArrow,
                heartState, heartStateTodays, hyperstageTwoArrow, hypotensiveArrow, lastRecord,
                lastSevenDayAverage, lineChart, normalArrow, notes, notesTodays,
                placeHolderLayout, placeHolderLayoutTodays, recordBloodGlucose, selectedDayAverage,
                selectedUnitFirst, selectedUnitSecond, selectedUnitThird, stateAndAge, stateAndAgeTodays,
                stateDashboard, time, timeTodays, todaysAverage, todaysRecords,
                upArrow, upArrowTodays
            )
            // Base styling is applied once here. Each bar-mode update later replaces the renderer
            // and turns the legend off.
            styleBarChart(binding.chart1)
            styleBarChart(binding.chart2)
            useBarChart = true
            val calendar = Date()

            // Starting state is bar mode: chart1 is shown and the shared line chart is hidden.
            binding.lineChart.setVisibility(View.GONE)
            binding.chart1.setVisibility(View.VISIBLE)

            // The unit setting defaults to "mg/dl". Any other value makes the updates convert
            // range bounds, pick formatter 0 and let the line axis scale itself.
            val unit = InsightsFactory.getString("bg_unit", "mg/dl")
            binding.selectedUnitFirst.text = unit
            binding.selectedUnitSecond.text = unit
            binding.selectedUnitThird.text = unit

            bloodGlucoseRangeItemList = com.bumptech.glide.d_2.p(requireActivity())
            // The Week/day tabs reload their section; either chart's icons pick bars or a line.
            tabAdapter = ChoiceAdapter(requireActivity(), breakfast, { index, _ -> reload(index) }, DEFAULT_STATE)
            // Tapping tab index i calls reload(i): index 0 reloads chart1's section and index 1
            // reloads chart2's.
            view.findViewById<RecyclerView>(R.id.days_recyclerview).adapter = tabAdapter
            val iconRows = intArrayOf(R.id.image_recyclerview, R.id.image_recyclerview_todays)
            // Section 0 uses image_recyclerview and section 1 uses image_recyclerview_todays. Each
            // lambda captures its own section, so a tap reloads only that section. Icon 0 selects
            // bars and any other index selects the line.
            for (section in iconRows.indices) {
                view.findViewById<RecyclerView>(iconRows[section]).adapter =
                    ChoiceAdapter(requireActivity(), chartIcons, { index, _ -> useBarChart = index == 0; reload(section) }, 0)
            }

            // The record button gets a ClickHandler built with 0 and this fragment.
            binding.recordBloodGlucose.setOnClickListener(
                ClickHandler(
                    0,
                    this
                )
            )
            // Returning here skips the throw, so the exception is reached only when a lookup
            // inside the block failed.
            return
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
    }

    /** Section 0 (the week, chart1) or 1 (the day, chart2) loaded again for selectedDate. */
    fun reload(section: Int) = launch {
        // Any section other than 0 goes to updateWeekData. The returned Job comes from this
        // fragment's scope.
        if (section == 0) updateTodayData(selectedDate) else updateWeekData(selectedDate)
    }

    /**
     * Resets the shared lists, relabels the date tab, then suspends until LoadGlucoseHistoryTask
     * finishes. It then fills the averages, the last record, its range state and the dashboard,
     * and draws chart1 or the line from todayItems. An empty todayValues shows the placeholder
     * instead.
     */
    suspend fun updateTodayData(date: Date) {
        // Both value lists are cleared here, so weekValues stays empty until the other section
        // loads again. todayChartLabels is not cleared in this method.
        todayValues.clear()
        weekValues.clear()
        todayItems = ArrayList()
        weekChartLabels.clear()

        // Removing and re-adding at index 1 keeps the list at two items. The label is a two-digit
        // day plus a short month name in the default locale.
        breakfast.removeAt(1)
        breakfast.add(1, SimpleDateFormat("dd MMM").format(date))
        selectedDate = date
        tabAdapter.notifyDataSetChanged()

        // requireContext throws if the fragment is no longer attached when this line runs.
        binding.selectedDayAverage.text=SimpleDateFormat("dd MMM").format(date)+" "+requireContext().getString(R.string.average)

        // The loader stores the readings it loaded in element, which stays null if the task never
        // sets it.
        val resultHolder = Ref.ObjectRef<List<BloodGlucoseItem>>()
        // The task runs as a child coroutine, and join suspends until it completes. Without the
        // join, the checks below would read the lists before they are filled.
        launch(block = LoadGlucoseHistoryTask(this, date, resultHolder)).join()

        if (todayValues.isNotEmpty()) {
            // Both fields get the same mean, formatted with one decimal in the default locale:
            // values 100, 110 and 121 average 110.33, shown as "110.3".
            binding.lastSevenDayAverage.text = String.format("%.1f", todayValues.average().toFloat())
            if (todayValues.isNotEmpty()) {
                binding.todaysAverage.text = String.format("%.1f", todayValues.average().toFloat())
                // The !! throws if the task filled todayValues but left element null.
                if (resultHolder.element!!.size > 0) {
                    binding.lastRecord.text = String.format(
                        "%.1f",
                        resultHolder.element!!.get(resultHolder.element!!.size - 1).value
                    )
                    // The state stored on the last loaded reading decides which RangeItem the
                    // value is judged against.
                    val state = resultHolder.element!!.get(resultHolder.element!!.size - 1).state

                    // The value classified is the last element of todayValues, not the value on
                    // the reading that chose the state.
                    val floatValue=todayValues.get(todayValues.size-1)
                    // Only the first RangeItem whose state matches is used, because of the break.
                    // If none matches, the state text and arrows keep their earlier contents.
                    for (item in bloodGlucoseRangeItemList) {
                        if (state == item.state) {
                            val tempBloodGlucoseRangeItemList = ArrayList<RangeItem>()
                            tempBloodGlucoseRangeItemList.add(item)

                            var range = item
                            // The bounds are divided by 18.0182 for the non-mg/dl unit, so a
                            // diabetesMin of 126 becomes about 6.99. Only the six copied bounds
                            // are set, and every other field keeps its RangeItem default.
                            if (InsightsFactory.getString("bg_unit", "mg/dl") != "mg/dl") {
                                // Convert the range bounds from mg/dl
                                val rangeItem = RangeItem()
                                rangeItem.lowMax = (item.lowMax / 18.0182).toFloat()
                                rangeItem.normalMin = (item.normalMin / 18.0182).toFloat()
                                rangeItem.normalMax = (item.normalMax / 18.0182).toFloat()
                                rangeItem.preDiabetesMin = (item.preDiabetesMin / 18.0182).toFloat()
                                rangeItem.preDiabetesMax = (item.preDiabetesMax / 18.0182).toFloat()
                                rangeItem.diabetesMin = (item.diabetesMin / 18.0182).toFloat()
                                range = rangeItem
                            }
                            // The checks run in this order and the first match wins. Low uses a
                            // strict "<", normal and pre-diabetes include both bounds, and
                            // diabetes has only a lower bound. A value between two ranges takes the
                            // lower one: with pre-diabetes up to 125 and diabetes from 126, 125.5
                            // is pre-diabetes.
                            if (floatValue < range.lowMax) {
                                // Each branch shows exactly one of the four arrows and hides the
                                // other three, alongside the state text.
                                binding.bpmState.text=getString(R.string.low)
                                binding.hypotensiveArrow.setVisibility(View.VISIBLE)
                                binding.normalArrow.setVisibility(View.GONE)
                                binding.elevatedArrow.setVisibility(View.GONE)
                                binding.hyperstageTwoArrow.setVisibility(View.GONE)

                            } else if (floatValue <= range.normalMax || floatValue < range.preDiabetesMin)
                            {
                                binding.bpmState.text=getString(R.string.normal)
                                binding.hypotensiveArrow.setVisibility(View.GONE)
                                binding.normalArrow.setVisibility(View.VISIBLE)
                                binding.elevatedArrow.setVisibility(View.GONE)
                                binding.hyperstageTwoArrow.setVisibility(View.GONE)

                            } else if (floatValue <= range.preDiabetesMax || floatValue < range.diabetesMin)
                            {
                                binding.bpmState.text=getString(R.string.pre_diabetes)
                                binding.hypotensiveArrow.setVisibility(View.GONE)
                                binding.normalArrow.setVisibility(View.GONE)
                                binding.elevatedArrow.setVisibility(View.VISIBLE)
                                binding.hyperstageTwoArrow.setVisibility(View.GONE)

                            } else if (floatValue >= range.diabetesMin
                            ) {
                                // Reaching this test means the value is above preDiabetesMax and
                                // at least diabetesMin, so any number passes. Only NaN fails all
                                // four tests and leaves the label and arrows unchanged.
                                binding.bpmState.text=getString(R.string.diabetes)
                                binding.hypotensiveArrow.setVisibility(View.GONE)
                                binding.normalArrow.setVisibility(View.GONE)
                                binding.elevatedArrow.setVisibility(View.GONE)
                                binding.hyperstageTwoArrow.setVisibility(View.VISIBLE)
                            }
                            break
                        }
                    }

                    // The stored heartState is compared with the current locale's strings. Text
                    // saved in another language matches none of them and leaves the dashboard as
                    // it was.
                    if (resultHolder.element!![resultHolder.element!!.size - 1].heartState== getString(R.string.low)) {
                        binding.stateDashboard.text=getString(R.string.low)
                        binding.stateDashboard.setTextColor(resources.getColor(R.color.bg_low_color))

                    } else if (resultHolder.element!![resultHolder.element!!.size - 1].heartState== getString(R.string.normal)) {
                        binding.stateDashboard.text=getString(R.string.normal)
                        binding.stateDashboard.setTextColor(resources.getColor(R.color.bp_normal_color))

                    } else if (resultHolder.element!![resultHolder.element!!.size - 1].heartState== getString(R.string.pre_diabetes)) {
                        binding.stateDashboard.text=getString(R.string.pre_diabetes)
                            binding.stateDashboard.setTextColor(resources.getColor(R.color.bg_pre_diabetes))

                    } else if (resultHolder.element!![resultHolder.element!!.size - 1].heartState== getString(R.string.diabetes)) {
                        binding.stateDashboard.text=(getString(R.string.diabetes))
                        binding.stateDashboard.setTextColor(resources.getColor(R.color.bg_diabtese))

                    }
                }
            }

            // The layout is reset to chart1 before the mode is chosen, so a line left from the
            // other section is hidden first.
            binding.chartLayout.setVisibility(View.VISIBLE)
            binding.placeHolderLayout.setVisibility(View.GONE)

            binding.lineChart.setVisibility(View.GONE)
            binding.chart1.setVisibility(View.VISIBLE)

            // One bar per reading in todayItems, at x = 0, 1, 2 and so on, with the reading
            // attached as the entry's data for the selection listener.
            val barEntryList: MutableList<BarEntry> = ArrayList()
            var xIndex = 0f
            if (useBarChart) {

                val barChart = binding.chart1
                val labels = todayChartLabels
                val workSans: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)

                val drawable = resources.getDrawable(android.R.drawable.arrow_down_float)
                val currentUnit = InsightsFactory.getString("bg_unit", "mg/dl")
                for (j in 0..todayItems!!.size - 1) {
                    barEntryList.add(
                        BarEntry(
                            xIndex,
                            todayItems!!.get(j).value,
                            drawable,
                            todayItems!!.get(j)
                        )
                    )
                    xIndex++
                }
                // The four colors follow the order low, normal, pre-diabetes, diabetes, with the
                // matching labels read from the blood_sugar_states array.
                val colors = resources.getStringArray(R.array.blood_sugar_states)
                val adapterTooltip = ItemColorAdapter(activity,barEntryList,"",todayItems,1)
                adapterTooltip.stackLabels=colors
                adapterTooltip.setColors(*intArrayOf(ContextCompat.getColor(requireActivity(),R.color.bg_low_color),ContextCompat.getColor(requireActivity(),R.color.bg_normal_color),ContextCompat.getColor(requireActivity(),R.color.bg_pre_diabetes),ContextCompat.getColor(requireActivity(),R.color.bg_diabtese)))
                val barData = BarData(adapterTooltip)
                barData.setValueTextSize(10f)

                adapterTooltip.valueTypeface = workSans
                adapterTooltip.setValueTextColor(resources.getColor(R.color.black))

                // Icons and value text are switched off, so the bars show no numbers even though a
                // typeface and formatter are set.
                adapterTooltip.setDrawIcons(false)
                barData.setDrawValues(false)
                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                // The width scales with the number of readings: 3 readings on a 1080 px wide
                // display give 180 / 1080 ≈ 0.167 x units.
                val barWidth = todayItems!!.size * 60f / metrics.widthPixels
                // Seven or more bars use a fixed width of 0.4. Fewer bars use the scaled width
                // computed above.
                if (barEntryList.size < 7) {
                    barData.barWidth=barWidth
                } else {
                    barData.barWidth=0.4f
                }
                // The formatter gets 1 for mg/dl and 0 for any other unit.
                if (currentUnit == "mg/dl") {
                    barData.setValueFormatter(
                        GlucoseNumberFormatter(
                            1
                        )
                    )
                } else {
                    barData.setValueFormatter(
                        GlucoseNumberFormatter(
                            0
                        )
                    )
                }
                // yAxis and leftAxis below are the same object, since barChart is chart1.
                val yAxis = barChart.axisLeft
                yAxis.typeface = workSans
                yAxis.setAxisMinimum(0f)
                val xAxis = barChart.xAxis
                xAxis.typeface = workSans
                xAxis.valueFormatter=(IndexAxisValueFormatter(labels))
                // Corner radius 30 replaces the radius-16 renderer set in styleBarChart.
                val roundedBarChartRenderer = RoundedBarChartRenderer(barChart, barChart.animator, binding.chart1.viewPortHandler)

                roundedBarChartRenderer.cornerRadius = 30
                // The y maximum leaves a third of headroom above the highest value: a maximum of
                // 150 gives 200. max is non-null here because todayValues is not empty.
                val max = todayValues.maxOrNull()
                var extra: Float? = null
                if (max != null) {
                    extra = max / 3
                }

                val leftAxis = binding.chart1.axisLeft
                max?.let { leftAxis.setAxisMaximum(it + extra!!) }
                max?.let { binding.chart1.setVisibleYRangeMaximum(it + extra!!, YAxis.AxisDependency.LEFT) }
                yAxis.isEnabled = true
                leftAxis.setDrawLabels(false)
                xAxis.isEnabled = true
                binding.chart1.legend.isEnabled = false
                binding.chart1.xAxis.setDrawLabels(false)
                binding.chart1.setRenderer(roundedBarChartRenderer)
                // fitScreen clears any zoom or scroll left over from the previous data before the
                // new data is set.
                binding.chart1.fitScreen()
                binding.chart1.data= barData
                // This has to come after the data is set. It limits the view to seven bars, and
                // the rest are reached by scrolling.
                binding.chart1.setVisibleXRangeMaximum(7f)
                // Scrolls to the newest value. This matches the last bar only while the loader
                // fills todayValues and todayItems with the same count.
                binding.chart1.moveViewToX(todayValues.size - 1f)

                // Selecting a bar goes to a GlucoseItemBinder built with this fragment and 1.
                binding.chart1.setOnChartValueSelectedListener(GlucoseItemBinder(
                    this,1)
                )

                binding.chart1.setDoubleTapToZoomEnabled(false)
                binding.chart1.setPinchZoom(false)
                (binding.chart1.data as BarData).notifyDataChanged()
                binding.chart1.invalidate()
                // Highlights the last bar at once (x = size - 1, data set 0). A HighlightRunnable
                // with chart1 and 0 then runs 500 ms later.
                binding.chart1.highlightValue((todayItems!!.size - 1).toFloat(), 0)
                binding.chart1.postDelayed(
                    HighlightRunnable(
                        this,
                        binding.chart1,
                        0
                    ),
                    500L
                )
                binding.chart1.notifyDataSetChanged()

            }  else {
                // Line mode hides chart1 and shows the shared line chart in its place.
                binding.lineChart.setVisibility(View.VISIBLE)
                binding.chart1.setVisibility(View.GONE)

                // The line chart is built from this section's items, as the bars are.
                setupLineChart(binding.lineChart, todayItems)
            }

        } else {
            // With no values, the placeholder replaces both charts. The average, last-record and
            // state texts keep whatever they showed before.
            binding.chartLayout.setVisibility(View.GONE)
            binding.placeHolderLayout.setVisibility(View.VISIBLE)

            binding.chart1.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
        }
    }


    /**
     * Mirrors updateTodayData for chart2. It relabels the date tab, waits for
     * LoadDailyGlucoseTask, writes a two-decimal average and draws bars or the line from
     * weekItems. It shows "--" and the placeholder when weekItems is empty.
     */
    suspend fun updateWeekData(date: Date) {
        // todayItems and weekItems are not reset here, so weekItems holds whatever the loader
        // assigns, or its previous contents if the loader does not replace it.
        todayValues.clear()
        weekValues.clear()
        weekChartLabels.clear()

        breakfast.removeAt(1)
        breakfast.add(1, SimpleDateFormat("dd MMM").format(date))
        selectedDate = date
        tabAdapter.notifyDataSetChanged()

        binding.selectedDayAverage.text=SimpleDateFormat("dd MMM").format(date)+" "+getString(R.string.average)
        // This section's records-history title also carries the loaded date.
        binding.todaysRecords.text=SimpleDateFormat("dd MMM").format(date)+" "+getString(R.string.records_history)

        // join suspends until the loader finishes, so weekItems and weekValues are read only after
        // they are filled.
        launch(
            block = LoadDailyGlucoseTask(
                this,
                date
            )
        ).join()

        // The branch depends on the item count, not the values. weekItems!! throws if the loader
        // left it null.
        if (weekItems!!.size > 0) {

            if (weekValues.isNotEmpty() && weekValues.size > 0) {
                // Two decimals: values 100 and 105 show "102.50". updateTodayData writes the same
                // field with one decimal, so whichever update ran last decides what shows.
                binding.todaysAverage.text = String.format("%.2f", weekValues.average().toFloat())
            }
            binding.chartLayoutTodays.setVisibility(View.VISIBLE)
            binding.placeHolderLayoutTodays.setVisibility(View.GONE)
            // The line chart is shared, so this also hides a line the other section had drawn.
            binding.lineChart.setVisibility(View.GONE)
            binding.chart2.setVisibility(View.VISIBLE)

            if (useBarChart) {
                val barChart = binding.chart2
                val labels = weekChartLabels
                val font = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
                val barEntries = mutableListOf<BarEntry>()
                var index = 0f

                val drawable = resources.getDrawable(android.R.drawable.arrow_down_float)
                val currentUnit = InsightsFactory.getString("bg_unit", "mg/dl")

                // One bar per reading, at x = 0, 1, 2 and so on, with the reading attached as
                // entry data.
                for (i in weekItems!!.indices) {
                    val entry = BarEntry(index, weekItems!![i].value, drawable, weekItems!![i])
                    barEntries.add(entry)
                    index++
                }
                val colors = resources.getStringArray(R.array.blood_sugar_states)

                val dataSet = ItemColorAdapter(activity,barEntries,"",weekItems,1)
                dataSet.stackLabels=colors
                dataSet.setColors(*intArrayOf(ContextCompat.getColor(requireActivity(),R.color.bg_low_color),ContextCompat.getColor(requireActivity(),R.color.bg_normal_color),ContextCompat.getColor(requireActivity(),R.color.bg_pre_diabetes),ContextCompat.getColor(requireActivity(),R.color.bg_diabtese)))
                val data = BarData(dataSet)
                data.setValueTextSize(10f)
                dataSet.valueTypeface = font
                dataSet.setValueTextColor(resources.getColor(R.color.black))

                dataSet.setDrawIcons(false)
                data.setDrawValues(false)

                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                // Same width rule as chart1: fewer than seven bars scale with count × 60 / display
                // width, and seven or more use 0.4.
                val barWidth = weekItems!!.size * 60f / metrics.widthPixels
                if (barEntries.size < 7) {
                    data.barWidth=(barWidth)
                } else {
                    data.barWidth=(0.4f)
                }

                if (currentUnit == "mg/dl") {
                    data.setValueFormatter(
                        GlucoseNumberFormatter(
                            1
                        )
                    )
                } else {
                    data.setValueFormatter(
                        GlucoseNumberFormatter(
                            0
                        )
                    )
                }

                val leftAxis = barChart.axisLeft
                leftAxis.typeface = font
                leftAxis.setAxisMinimum(0f)

                val xAxis = barChart.xAxis
                xAxis.typeface = font
                xAxis.valueFormatter=(IndexAxisValueFormatter(labels))

                val renderer = RoundedBarChartRenderer(barChart, barChart.animator,binding.chart2.viewPortHandler)

                renderer.cornerRadius = 30
                // maxValue is null when weekValues is empty even though weekItems is not. The axis
                // maximum is then left untouched.
                val maxValue = weekValues.maxOrNull()
                val padding = maxValue?.div(3)

                maxValue?.let { leftAxis.setAxisMaximum(it + padding!!) }
                maxValue?.let { binding.chart2.setVisibleYRangeMaximum(it + padding!!, YAxis.AxisDependency.LEFT) }
                leftAxis.isEnabled = true
                leftAxis.setDrawLabels(false)
                xAxis.isEnabled = true
                binding.chart2.legend.isEnabled = false
                binding.chart2.xAxis.setDrawLabels(false)
                binding.chart2.setRenderer(renderer)
                // The zoom is reset before the new data is set. The visible range limit below
                // needs the data to be in place.
                binding.chart2.fitScreen()
                binding.chart2.data=data

                binding.chart2.setVisibleXRangeMaximum(7f)
                // Scrolls to the last value's index. With an empty weekValues this becomes -1.
                binding.chart2.moveViewToX(weekValues.size - 1f)
                // Selecting a bar goes to a GlucoseItemBinder built with this fragment and 2.
                binding.chart2.setOnChartValueSelectedListener(GlucoseItemBinder(
                    this,2)
                )
                binding.chart2.setDoubleTapToZoomEnabled(false)
                binding.chart2.setPinchZoom(false)
                (binding.chart2.data as BarData).notifyDataChanged()
                binding.chart2.invalidate()
                // Highlights the last bar now. A HighlightRunnable with chart2 and 1 runs 500 ms
                // later.
                binding.chart2.highlightValue((weekItems!!.size - 1).toFloat(), 0)
                binding.chart2.postDelayed(
                    HighlightRunnable(
                        this,
                        binding.chart2,
                        1
                    ),
                    500L
                )
                binding.chart2.notifyDataSetChanged()

            }  else {
                binding.lineChart.setVisibility(View.VISIBLE)
                binding.chart2.setVisibility(View.GONE)
                // No list is passed, so the line is drawn from the default this.weekItems.
                setupLineChart(binding.lineChart)
            }

        } else {
            // With no readings, the average shows "--" and the placeholder replaces chart2 and the
            // line.
            binding.todaysAverage.text=("--")
            binding.chartLayoutTodays.setVisibility(View.GONE)
            binding.placeHolderLayoutTodays.setVisibility(View.VISIBLE)
            binding.chart2.setVisibility(View.GONE)
            binding.lineChart.setVisibility(View.GONE)
        }
    }

    /**
     * Applies the shared base look of a bar chart. It is called once for each bar chart in
     * onViewCreated, before any data exists.
     */
    fun styleBarChart(chart: BarChart) {
        chart.setDrawBarShadow(false)

        chart.setDrawValueAboveBar(true)

        chart.description.isEnabled = false

        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)
        val xAxis = chart.xAxis
        xAxis.setGranularity(1f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.gridColor=(resources.getColor(R.color.black))
        xAxis.setDrawGridLines(false)
        xAxis.textColor=(resources.getColor(R.color.axis_text_color))
        val leftAxis = chart.axisLeft
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop=(15f)
        leftAxis.setAxisMinimum(0f)
        leftAxis.gridColor=(resources.getColor(R.color.black))
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor=(resources.getColor(R.color.axis_text_color))
        // The right axis is disabled, so the settings that follow take effect only if it is
        // enabled again.
        chart.axisRight.isEnabled = false
        val rightAxis = chart.axisRight
        rightAxis.setDrawAxisLine(true)
        rightAxis.gridColor=(resources.getColor(R.color.black))
        rightAxis.setDrawGridLines(false)
        rightAxis.spaceTop=(15f)
        rightAxis.setAxisMinimum(0f)
        rightAxis.setDrawAxisLine(true)
        rightAxis.textColor=(resources.getColor(R.color.axis_text_color))
        // The legend is configured here, but each bar-mode update turns it off.
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize=(10f)
        legend.setTextSize(14f)
        legend.xEntrySpace=(10f)
        // This radius-16 renderer is replaced by a radius-30 one whenever an update draws bars.
        val renderer = RoundedBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        renderer.cornerRadius = 16
        chart.setRenderer(renderer)

        // Runs before the chart has any data. Each update scrolls again to its own last value.
        chart.moveViewToX(7f)
    }

    /** Draws the line from weekItems, the day section's items, unless the week section passes its own. */
    fun setupLineChart(lineChart: LineChart, weekItems: ArrayList<BloodGlucoseItem>? = this.weekItems) {
        // One Entry per reading, each carrying a transparent icon and the reading as data for the
        // selection listener.
        val lineEntriesList = ArrayList<Entry>()
        val lineEntryLabels = ArrayList<Any>()
        val drawable = ColorDrawable(Color.TRANSPARENT)
        // Starts at -1 and is incremented before use, so the points sit at x = 0 to n - 1, the
        // same positions as the bars.
        var xIndex = -1f

        // The !! throws if the list passed in, or the default weekItems, is null.
        for (i in weekItems!!.indices) {
            xIndex++
            val currentIndex = i
            val value = weekItems!![currentIndex].value
            val entry = Entry(xIndex, value, drawable, weekItems!![i])
            lineEntriesList.add(entry)
        }

        val dataSet = LineDataSet(lineEntriesList, "")
        lineChart.description.text = ""
        // This black line color is replaced by the hypertension_stage_one color set further down.
        dataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.setDrawHorizontalHighlightIndicator(true)
        dataSet.highLightColor = resources.getColor(R.color.hypertensive)
        dataSet.isHighlightEnabled = true
        dataSet.setLineWidth(3f)
        dataSet.setCircleRadius(1f)
        dataSet.setValueTextSize(14f)
        dataSet.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        dataSet.setDrawFilled(true)
        val font = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
        dataSet.valueTypeface = font
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setDrawValues(false)
        dataSet.setCircleHoleRadius(2f)
        // This later setColor wins over the black set earlier.
        dataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.hypertension_stage_one))
        dataSet.fillDrawable = (ContextCompat.getDrawable(requireActivity(), R.drawable.line_chart_gradiant_yellow))

        val leftAxis = lineChart.axisLeft
        leftAxis.setTextSize(11f)
        leftAxis.typeface = font
        leftAxis.textColor=ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
        leftAxis.gridColor=(resources.getColor(R.color.black))
        leftAxis.setDrawGridLines(false)

        leftAxis.setDrawLabels(false)
        val xAxis = lineChart.xAxis
        xAxis.setTextSize(11f)
        xAxis.typeface = font
        xAxis.textColor=ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
        xAxis.gridColor=(resources.getColor(R.color.black))
        xAxis.setDrawGridLines(false)

        xAxis.setDrawLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        // The formatter always uses weekAxisLabels, whichever section's items are drawn, although
        // the x labels are hidden.
        xAxis.valueFormatter=IndexAxisValueFormatter(weekAxisLabels)
        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false
        rightAxis.gridColor=(resources.getColor(R.color.black))
        rightAxis.setDrawGridLines(false)

        // The same object as leftAxis above.
        val axis = lineChart.axisLeft
        axis.setGranularity(1f)
        axis.setDrawGridLines(false)
        axis.gridColor=(resources.getColor(R.color.black))
        axis.setDrawLabels(false)
        // mg/dl uses a fixed 10 to 180 range. For the other unit both bounds reset to automatic,
        // since a value such as 5.5 would fall below the 10 minimum.
        if (InsightsFactory.getString("bg_unit", "mg/dl") == "mg/dl") {
            axis.setAxisMinimum(10f)
            axis.setAxisMaximum(180f)
        } else {
            axis.resetAxisMinimum()
            axis.resetAxisMaximum()
        }
        // The new LineData replaces whatever the other section drew on this shared chart.
        val lineData = LineData(dataSet)
        lineChart.data = lineData
        lineChart.setPinchZoom(false)
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.xAxis.setDrawLabels(false)

        // Selecting a point goes to a GlucoseItemBinder built with this fragment and 0.
        lineChart.setOnChartValueSelectedListener(GlucoseItemBinder(
            this,0)
        )
        lineChart.legend.isEnabled = false
        lineChart.setTouchEnabled(true)
        lineChart.invalidate()

        // A ChartPostAction built with this fragment, 8 and the line chart runs 500 ms after the
        // chart is invalidated.
        lineChart.postDelayed(
            ChartPostAction(
                this,8,lineChart,
            ), 500L
        )
    }

    /**
     * Each launch in this class is confined to the main thread and parented to none, so a single
     * cancel stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + none

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    // Only results with request code 334 go on to ActivityResultHelper. Every other result only
    // reaches super.
    if (requestCode==334){
        ActivityResultHelper.handleActivityResult(requireActivity().supportFragmentManager, requireActivity())
    }
    }

    /**
     * Set only in onViewCreated, after every lookup succeeds. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BloodGlucoseBinding



}
