/*
 * Shows blood glucose history as summary figures, a bar chart and the details of one reading, and
 * keeps them in step with the chosen filter. onViewCreated looks up every view, wraps them in a
 * RangeBarDataSet stored in binding, styles the chart, hides it and wires the period list and
 * click listeners. getBinding is the accessor used from then on. Work runs in this fragment's own
 * coroutine scope on the main dispatcher: onResume starts a BloodGlucoseWeeklyRefresher, and a
 * ConditionSelectedEvent from EventBus starts a BloodGlucoseWeeklyLoader. loadGlucoseData clears
 * the shared lists, awaits BloodGlucoseDataLoader2, then fills the views from glucoseValues and
 * glucoseItems, or shows a placeholder when no values arrived.
 */
package com.example.myhealthhub.ui.notifications

import android.graphics.Color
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
import app.bloodglucose.GlucoseNumberFormatter
import app.bloodglucose.ItemColorAdapter
import app.database.AppDatabaseProvider
import app.format.DateFormatter
import app.events.ConditionSelectedEvent
import app.health.history.BloodGlucoseClickListener2
import app.health.history.BloodGlucoseDataLoader2
import app.health.history.BloodGlucoseWeeklyLoader
import app.health.history.BloodGlucoseWeeklyRefresher
import app.health.history.FragmentUpdateListener
import app.heartrate2.ChoiceAdapter
import app.heartrate2.RoundedBarChartRenderer
import app.insights.InsightsFactory
import app.listeners.CallbackDispatcher
import app.sync.HomeViewModel
import app.tasks.ChartTask
import app.view.binding.RangeBarDataSet
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own CoroutineScope, so every launch in this class and the Guards.async call in
 * loadGlucoseData use the context defined below.
 */
class BloodGlucoseHistoryFragment : Fragment(), CoroutineScope {

    @JvmField
    var selectedCondition: String = "All"
    /**
     * Changed only by onMessageEvent, which copies it from the event.
     */
    @JvmField
    var selectedPeriod = 0

    /**
     * Combined with the main dispatcher in coroutineContext. onDestroy cancels it, which ties work
     * launched here to the fragment's lifetime.
     */
    private val coroutineScope = InsightsFactory.newJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope


    /**
     * Nullable, but loadGlucoseData dereferences it with !! whenever glucoseValues is non-empty.
     * It must then be set and hold at least as many items as glucoseValues, since each bar takes
     * the item at its own index.
     */
    @JvmField
    var glucoseItems: ArrayList<BloodGlucoseItem>? = null

    /**
     * Null until onViewCreated builds it. Reads go through getBinding, which throws while it is
     * unset.
     */
    private var binding: RangeBarDataSet? = null

    /**
     * Starts with seven placeholder labels. loadGlucoseData clears it on every load, and the
     * x-axis formatter is built from its contents after the loader has finished.
     */
    @JvmField
    val dateLabels = arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")

    /**
     * Six day-count strings shown by the days list. The first keeps its leading zero.
     */
    @JvmField
    val periodOptions = arrayListOf("07", "14", "30", "60", "90", "180")

    /**
     * Cleared at the start of every load alongside the other lists.
     */
    private val entries = ArrayList<BarEntry>()
    /**
     * The readings the summary and chart are drawn from. Index i here pairs with glucoseItems[i]
     * when bars are built.
     */
    @JvmField
    val glucoseValues = ArrayList<Float>()

    /**
     * Asks ViewModelProvider for the fragment-scoped HomeViewModel, creating it if absent, without
     * keeping the result. It then inflates the layout without attaching it, since the fragment
     * manager attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ViewModelProvider(this).get(HomeViewModel::class.java)


        val view = inflater.inflate(R.layout.blood_glucose_fragment_history, container, false)

        com.bumptech.glide.c_2.a(requireActivity())
        return view
    }

    /**
     * Cancelling here stops coroutines launched from onResume or onMessageEvent that are still
     * running once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    /**
     * Runs on every resume, so returning to the screen reloads the data. The launch uses the
     * main-dispatcher context, so its body starts after this method returns.
     */
    override fun onResume() {
        super.onResume()
        launch { BloodGlucoseWeeklyRefresher(this@BloodGlucoseHistoryFragment).refresh() }
    }

    /**
     * Registering in onStart and unregistering in onStop means onMessageEvent receives events only
     * while the fragment is started. The two calls must stay paired, or EventBus keeps a reference
     * to a stopped fragment.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each lookup must succeed or the method throws a NullPointerException naming the missing
     * resource. The layout root must also be a LinearLayout, or the cast below throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bpm = ViewBindings.findChildViewById<TextView>(view, R.id.bpm)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bpm)}")
        val chart1 = ViewBindings.findChildViewById<BarChart>(view, R.id.chart1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chart1)}")
        val circleImageBgAndHeart = ViewBindings.findChildViewById<ImageView>(view, R.id.circle_image_bg_and_heart)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.circle_image_bg_and_heart)}")
        val daysRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.days_recyclerview)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.days_recyclerview)}")
        val filterGlucoseHistoryLayout =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_glucose_history_layout)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filter_glucose_history_layout)}")
        val filterItemBottomGlucose = ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_bottom_glucose)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filter_item_bottom_glucose)}")
        val filterItemHistoryGlucose = ViewBindings.findChildViewById<TextView>(view, R.id.filter_item_history_glucose)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filter_item_history_glucose)}")
        val heartState = ViewBindings.findChildViewById<TextView>(view, R.id.heart_state)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.heart_state)}")
        val historyTitle = ViewBindings.findChildViewById<TextView>(view, R.id.history_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.history_title)}")
        val infoLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.info_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.info_layout)}")
        val lastRecord = ViewBindings.findChildViewById<TextView>(view, R.id.last_record)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.last_record)}")
        val lastSevenDayAverage = ViewBindings.findChildViewById<TextView>(view, R.id.last_seven_day_average)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.last_seven_day_average)}")
        val notes = ViewBindings.findChildViewById<TextView>(view, R.id.notes)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.notes)}")
        val placeHolderLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.place_holder_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.place_holder_layout)}")
        val recordBaseGlucose = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.record_blood_glucose)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.record_blood_glucose)}")
        val seekbarDashboard = ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.seekbar_dashboard)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.seekbar_dashboard)}")
        val selectedDaysHistory = ViewBindings.findChildViewById<TextView>(view, R.id.selected_days_history)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.selected_days_history)}")
        val stateAndAge = ViewBindings.findChildViewById<TextView>(view, R.id.state_and_age)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.state_and_age)}")
        val stateDashboard = ViewBindings.findChildViewById<TextView>(view, R.id.state_dashboard)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.state_dashboard)}")
        val time = ViewBindings.findChildViewById<TextView>(view, R.id.time)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.time)}")
        val todaysAverage = ViewBindings.findChildViewById<TextView>(view, R.id.todays_average)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.todays_average)}")
        val unitFirst = ViewBindings.findChildViewById<TextView>(view, R.id.unit_first)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unit_first)}")
        val unitSecond = ViewBindings.findChildViewById<TextView>(view, R.id.unit_second)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unit_second)}")
        val unitThird = ViewBindings.findChildViewById<TextView>(view, R.id.unit_third)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unit_third)}")
        val upArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.up_arrow)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.up_arrow)}")
        val root = view as LinearLayout

        // Views are passed by position, so this order must match RangeBarDataSet's constructor
        // parameters exactly.
        binding = RangeBarDataSet(bpm, chart1, circleImageBgAndHeart, daysRecyclerview, filterGlucoseHistoryLayout, filterItemBottomGlucose, filterItemHistoryGlucose, heartState, historyTitle, infoLayout, lastRecord, lastSevenDayAverage, notes, placeHolderLayout, recordBaseGlucose, selectedDaysHistory, stateAndAge, time, todaysAverage, unitFirst, unitSecond, unitThird, upArrow)

        // Baseline chart styling. Granularity 1 keeps x-axis steps on whole indices, matching the
        // bar x values, which are 0, 1, 2 and so on.
        getBinding().chart1.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            xAxis.apply {
                setGranularity(1f)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(true)
                gridColor = this@BloodGlucoseHistoryFragment.resources.getColor(R.color.black)
                setDrawGridLines(false)
                textColor = this@BloodGlucoseHistoryFragment.resources.getColor(R.color.axis_text_color)
            }
            axisLeft.apply {
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 15f
                setAxisMinimum(0f)
                gridColor = this@BloodGlucoseHistoryFragment.resources.getColor(R.color.black)
                setDrawGridLines(false)
                textColor = this@BloodGlucoseHistoryFragment.resources.getColor(R.color.axis_text_color)
            }
            // The right axis is disabled, so the styling that follows has no visible effect while
            // it stays off.
            axisRight.isEnabled = false
            axisRight.apply {
                setDrawAxisLine(true)
                gridColor = Color.WHITE
                setDrawGridLines(false)
                spaceTop = 15f
                setAxisMinimum(0f)
                setDrawAxisLine(true)
                textColor = this@BloodGlucoseHistoryFragment.resources.getColor(R.color.axis_text_color)
            }
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.CIRCLE
                formSize = 10f
                setTextSize(14f)
                xEntrySpace = 10f
            }

            // Initial renderer with radius 16. loadGlucoseData swaps in a new renderer with radius
            // 30 whenever data is shown.
            renderer = RoundedBarChartRenderer(this, animator, viewPortHandler).apply {
                cornerRadius = 16
            }

            moveViewToX(7f)
        }

        // Each new view starts unfiltered, whatever condition an earlier view had selected.
        selectedCondition = "All"

        // The chart stays hidden until data has been loaded
        getBinding().chart1.setVisibility(View.GONE)
        // Unit preference, defaulting to mg/dl, is written to all three unit labels so they always
        // agree.
        val unit = InsightsFactory.getPreference("bg_unit", "mg/dl")
        getBinding().unitFirst.setText(unit)
        getBinding().unitSecond.setText(unit)
        getBinding().unitThird.setText(unit)

        getBinding().daysRecyclerview.apply {
            // Supplies the period options. Selections are reported through a CallbackDispatcher
            // built with 7 and this fragment.
            adapter = ChoiceAdapter(requireActivity(), periodOptions, CallbackDispatcher(7, this@BloodGlucoseHistoryFragment), 3)
        }
        // One listener class serves three views and is told apart only by the integer passed in: 0
        // for the record button, 1 for the filter layout and 2 for the bottom filter label.
        getBinding().recordBloodGlucose.setOnClickListener(BloodGlucoseClickListener2(this, 0))
        getBinding().filterGlucoseHistoryLayout.setOnClickListener(BloodGlucoseClickListener2(this, 1))
        getBinding().filterItemBottomGlucose.setOnClickListener(BloodGlucoseClickListener2(this, 2))


    }
    /**
     * Suspends until the data loader finishes, then updates views, so it must be called from a
     * coroutine on the main thread. The lists are cleared first so that old readings and labels
     * never mix with new ones.
     */
    suspend fun loadGlucoseData(time: String, days: Int) {
        entries.clear()
        glucoseValues.clear()
        dateLabels.clear()
        // Mutable holder handed to the loader along with this fragment, days and time.
        val m = Ref.ObjectRef<ArrayList<BloodGlucoseItem>>()


        // Starts the loader in this fragment's scope. The awaited result is discarded; only the
        // shared lists matter after this point.
        val deferred = Guards.async(this, BloodGlucoseDataLoader2(this, days, m, time, null))

        deferred.await()

        // An empty result falls through to the placeholder branch.
        if (glucoseValues.size > 0) {
            // Mean, maximum and minimum go to the lastSevenDayAverage, todaysAverage and
            // lastRecord views in that order. For 90, 110 and 160 they show 120.0, 160.0 and 90.0.
            // String.format uses the default locale, so the decimal separator can be a comma.
            val avgGlucose = glucoseValues.average()
            getBinding().lastSevenDayAverage.setText(String.format("%.1f", avgGlucose.toFloat()))

            val maxGlucose = glucoseValues.max()
            getBinding().todaysAverage.setText(String.format("%.1f", maxGlucose))

            val minGlucose = glucoseValues.min()
            getBinding().lastRecord.setText(String.format("%.1f", minGlucose))

            getBinding().placeHolderLayout.setVisibility(View.GONE)
            getBinding().infoLayout.setVisibility(View.VISIBLE)
            getBinding().chart1.setVisibility(View.VISIBLE)

            getBinding().chart1.apply {
                val typeface = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)

                val barEntries4 = ArrayList<BarEntry>()

                // Each bar uses its list index as x, the reading as y and the matching
                // BloodGlucoseItem as entry data.
                for ((index, value) in glucoseValues.withIndex()) {
                    barEntries4.add(BarEntry(index.toFloat(), value, glucoseItems!![index]))
                }

                // Built with the entries and glucoseItems. It is given four colors in the order
                // low, normal, pre-diabetes, diabetes.
                val set = ItemColorAdapter(activity, barEntries4, "data", glucoseItems, 1).apply {
                    setColors(*intArrayOf(ContextCompat.getColor(requireActivity(), R.color.bg_low_color), ContextCompat.getColor(requireActivity(), R.color.bg_normal_color), ContextCompat.getColor(requireActivity(), R.color.bg_pre_diabetes), ContextCompat.getColor(requireActivity(), R.color.bg_diabtese)))
                    valueTypeface = typeface
                    setValueTextColor(this@BloodGlucoseHistoryFragment.resources.getColor(R.color.black))
                    setDrawIcons(false)
                }

                val dataSets = arrayOf<IBarDataSet>(set)

                // Values are not drawn above the bars, although a formatter is still set on the
                // data below.
                val data = BarData(*dataSets).apply {
                    setDrawValues(false)

                }
                val totalEntries = glucoseItems!!.size
                val displayMetrics = DisplayMetrics()

                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

                val screenWidth = displayMetrics.widthPixels
                // Bar width grows with the number of records when there are fewer than seven
                val zoomFactor = totalEntries * 60.0f / screenWidth

                if(glucoseItems!!.size<7){
                    data.barWidth = zoomFactor
                }else{
                    data.barWidth = 0.4f
                }
                // The formatter argument depends on the unit: 5 for mg/dl and 4 for any other
                // setting.
                if (InsightsFactory.getPreference("bg_unit", "mg/dl")=="mg/dl"){
                    data.setValueFormatter(GlucoseNumberFormatter(5))
                }else{
                    data.setValueFormatter(GlucoseNumberFormatter(4))
                }


                axisLeft.apply {
                    this.typeface = typeface
                    setAxisMinimum(0f)
                }

                xAxis.apply {
                    this.typeface = typeface
                    // Labels are looked up by bar index, so dateLabels must line up with
                    // glucoseValues.
                    valueFormatter = IndexAxisValueFormatter(dateLabels)


                }
                // Replaces the radius-16 renderer set in onViewCreated. It is assigned further
                // down, together with the other axis settings.
                val barRenderer = RoundedBarChartRenderer(this@apply, animator, viewPortHandler).apply {
                    cornerRadius = 30
                }

                // Leave a third of the highest value as headroom above the bars
                val highestValue = glucoseValues.maxOrNull()
                // Never null here, since the list is non-empty. For a highest reading of 150,
                // headroom is 50 and the axis and visible range top out at 200.
                val maxValue = if (highestValue != null) highestValue / 3 else null
                if (highestValue != null) {
                    axisLeft.setAxisMaximum(maxValue!! + highestValue)
                }
                if (highestValue != null) {
                    this.setVisibleYRangeMaximum(maxValue!! + highestValue, YAxis.AxisDependency.LEFT)
                }


                axisLeft.isEnabled = true
                axisLeft.setDrawLabels(false)
                xAxis.isEnabled = true
                // Set before and after setData. The library derives the scale from the current x
                // range, so the second call applies the seven-bar window to the loaded data.
                setVisibleXRangeMaximum(7f)
                legend.isEnabled = false
                xAxis.setDrawLabels(false)
                renderer = barRenderer
                // Resets any earlier zoom or scroll before new data is attached.
                fitScreen()



                setData(data)

                // Selecting a bar is handled by a FragmentUpdateListener built with 0 and this
                // fragment.
                setOnChartValueSelectedListener(FragmentUpdateListener(0, this@BloodGlucoseHistoryFragment))

                setVisibleXRangeMaximum(7f)


                // Scrolls so the newest bar, at index size − 1, is in view. With 10 readings the
                // view moves to x = 9.
                moveViewToX(glucoseValues.size - 1.toFloat())

                // The detail card starts on the last item in glucoseItems, matching the bar
                // scrolled to.
                showLastRecord(glucoseItems!![glucoseItems!!.size - 1])


                // Posts a ChartTask to the chart's message queue, to run 500 ms later.
                postDelayed(ChartTask(this@BloodGlucoseHistoryFragment, 12, this), 500)
                (getData() as BarData).notifyDataChanged()
                setDoubleTapToZoomEnabled(false)
                setPinchZoom(false)
                invalidate()
                notifyDataSetChanged()

            }


        } else {
            // With no readings, the placeholder replaces both the summary and the chart.
            getBinding().placeHolderLayout.setVisibility(View.VISIBLE)
            getBinding().infoLayout.setVisibility(View.GONE)
            getBinding().chart1.setVisibility(View.GONE)

        }
    }

    /**
     * Returns binding once onViewCreated has set it. Otherwise it calls
     * Guards.throwUninitializedProperty and throws NullPointerException if that call returns.
     */
    fun getBinding(): RangeBarDataSet {
        val binding1 = binding
        if (binding1 != null) {
            return binding1
        } else {
            Guards.throwUninitializedProperty("binding")
            throw NullPointerException()
        }
    }

    /**
     * Fills the detail card from one reading, using the current unit preference rather than a
     * stored unit.
     */
    fun showLastRecord(glucose: BloodGlucoseItem) {

        var unit = InsightsFactory.getPreference("bg_unit", "mg/dl")

        var glucoseFormat = String.format("%.1f", glucose.value)
        getBinding().bpm.setText("${glucoseFormat} ${unit}")
        getBinding().time.setText(DateFormatter.format(glucose.time, requireActivity()))
        getBinding().heartState.setText(glucose.heartState)
        // Notes are shown after a localized label, as label, a colon, then the text.
        getBinding().notes.setText("${getString(R.string.notes_label)}: ${glucose.notes}")
        getBinding().stateAndAge.setText("${glucose.state} | ${requireContext().getString(R.string.age)}  ${glucose.age} ${requireContext().getString(R.string.years)}")
        // The tint is picked by comparing heartState with the localized low, normal, pre-diabetes
        // and diabetes strings. A state matching none of them leaves the previous tint in place.
        if (glucose.heartState == requireContext().getString(R.string.low)) {
            val color57 = ContextCompat.getColor(requireContext(), R.color.bg_low_color)
            getBinding().circleImageBgAndHeart.setColorFilter(color57)
        }else if (glucose.heartState == requireContext().getString(R.string.normal)) {
            val color57 = ContextCompat.getColor(requireContext(), R.color.bg_normal_color)
            getBinding().circleImageBgAndHeart.setColorFilter(color57)
        }else if(glucose.heartState== requireContext().getString(R.string.pre_diabetes)){
            val color57 = ContextCompat.getColor(requireContext(), R.color.bg_pre_diabetes)
            getBinding().circleImageBgAndHeart.setColorFilter(color57)
        }else if(glucose.heartState== requireContext().getString(R.string.diabetes)){
            val color57 = ContextCompat.getColor(requireContext(), R.color.bg_diabtese)
            getBinding().circleImageBgAndHeart.setColorFilter(color57)
        }


    }

    /**
     * Delivered on the main thread, and only between onStart and onStop because of the
     * registration there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ConditionSelectedEvent) {
        selectedCondition = event.selectedCondition
        selectedPeriod = event.selectedPeriod
        // The loader starts after this method returns, since the main dispatcher posts the launch.
        // By then the filter labels below are already updated and selectedCondition and
        // selectedPeriod hold the new values.
        launch { BloodGlucoseWeeklyLoader(this@BloodGlucoseHistoryFragment).load() }
        getBinding().filterItemHistoryGlucose.setText(event.selectedCondition)
        getBinding().filterItemBottomGlucose.setText(event.selectedCondition)
        // The bottom filter label becomes visible once a condition has been chosen.
        getBinding().filterItemBottomGlucose.setVisibility(View.VISIBLE)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
