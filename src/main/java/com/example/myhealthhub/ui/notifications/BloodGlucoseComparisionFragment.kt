package com.example.myhealthhub.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.events.ConditionSelectedEvent
import app.health.history.BloodGlucoseClickListener
import app.health.history.BloodGlucoseDataLoader
import app.health.history.BloodGlucoseRefreshCoroutine
import app.health.history.BloodGlucoseReloadCoroutine
import app.heartrate2.ChoiceAdapter
import app.listeners.CallbackDispatcher
import app.view.binding.BloodGlucoseComparisonBinding
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Compares the blood-glucose readings of the last N days (current) with the N days before them
 * (previous): both averages, their difference and both series on a line chart. The period chips
 * (filterDays) go through CallbackDispatcher 6; the state filter posts ConditionSelectedEvent, and
 * selectedIndex 0 reads every state.
 */
class BloodGlucoseComparisionFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var binding: BloodGlucoseComparisonBinding? = null

    lateinit var selectedState: String
    @JvmField var selectedIndex = 0

    /** Day counts of the period chips; toInt turns "03" into 3. */
    @JvmField val filterDays = arrayListOf("03", "07", "14", "30", "60", "90")

    /** "dd.MM" of each day of the current and of the previous period, oldest first (the loader fills them). */
    @JvmField var currentDates = ArrayList<String>()
    @JvmField var previousDates = ArrayList<String>()

    /** Readings of each period in the unit of bg_unit, day by day (the loader fills them). */
    @JvmField var currentValues = ArrayList<Float>()
    @JvmField var previousValues = ArrayList<Float>()

    /** Both periods' values, current first. */
    @JvmField var allValues = ArrayList<Float>()
    @JvmField var allDates = ArrayList<String>()

    /** Labels of the chart's x axis; none are given, so the axis shows no numbers. */
    @JvmField var dateLabels = ArrayList<String>()
    @JvmField var valueLabels = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.blood_glucose_comp_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing view fails the same way generated view binding does
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = BloodGlucoseComparisonBinding(
            view as NestedScrollView,
            findRequiredView<TextView>(R.id.date_range_current),
            findRequiredView<TextView>(R.id.date_range_previous),
            findRequiredView<TextView>(R.id.filter_item_bottom_comp),
            findRequiredView<RecyclerView>(R.id.days_recyclerview),
            findRequiredView<LinearLayout>(R.id.filter_history_layout),
            findRequiredView<TextView>(R.id.filter_item_comp),
            findRequiredView<TextView>(R.id.last_record),
            findRequiredView<TextView>(R.id.last_seven_day_average),
            findRequiredView<TextView>(R.id.plus_minus),
            findRequiredView<LineChart>(R.id.line_chart),
            findRequiredView<LinearLayout>(R.id.place_holder_layout)
        )

        selectedState = "All"
        getBinding().daysRecyclerview.adapter = ChoiceAdapter(requireActivity(), filterDays, CallbackDispatcher(6, this), 0)
        getBinding().filterHistoryLayout.setOnClickListener(BloodGlucoseClickListener(this, 0))
        getBinding().thirdView.setOnClickListener(BloodGlucoseClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so readings added elsewhere show when the user comes back.
        lifecycleScope.launch { BloodGlucoseRefreshCoroutine(this@BloodGlucoseComparisionFragment)() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ConditionSelectedEvent) {
        selectedState = event.selectedCondition
        selectedIndex = event.selectedPeriod
        lifecycleScope.launch { BloodGlucoseReloadCoroutine(this@BloodGlucoseComparisionFragment)() }
        getBinding().filterItemComp.text = event.selectedCondition
        getBinding().thirdView.text = event.selectedCondition
        getBinding().thirdView.visibility = View.VISIBLE
    }

    /**
     * Loads both periods of `days` days for `state` (BloodGlucoseDataLoader, which also writes
     * their date ranges) and shows the averages and the chart; with no current reading the
     * placeholder replaces the chart.
     */
    suspend fun loadChartData(state: String, days: Int) {
        currentDates.clear()
        previousDates.clear()
        currentValues.clear()
        previousValues.clear()
        allValues.clear()

        val currentItems = Ref.ObjectRef<List<BloodGlucoseItem>>()
        val previousItems = Ref.ObjectRef<List<BloodGlucoseItem>>()
        @Suppress("UNCHECKED_CAST")
        val load = BloodGlucoseDataLoader(this, days, currentItems, state, previousItems, null) as suspend CoroutineScope.() -> Unit
        coroutineScope(load)

        allValues.addAll(currentValues)
        allValues.addAll(previousValues)
        if (currentValues.isEmpty()) {
            getBinding().placeHolderLayout.visibility = View.VISIBLE
            getBinding().lineChart.visibility = View.GONE
            return
        }

        val currentAverage = currentValues.average()
        getBinding().lastRecord.text = String.format("%.2f", currentAverage)
        if (previousValues.isEmpty()) {
            getBinding().lastSevenDayAverage.text = ""
            getBinding().plusMinus.text = ""
        } else {
            val previousAverage = previousValues.average()
            getBinding().lastSevenDayAverage.text = String.format("%.2f", previousAverage)
            // Current 110.5 and previous 98.25 give "(+12.25)"; equal averages give "(-0.00)".
            getBinding().plusMinus.text = if (currentAverage > previousAverage) {
                "(+${String.format("%.2f", currentAverage - previousAverage)})"
            } else {
                "(-${String.format("%.2f", previousAverage - currentAverage)})"
            }
        }
        getBinding().placeHolderLayout.visibility = View.GONE
        getBinding().lineChart.visibility = View.VISIBLE
        drawChart(getBinding().lineChart)
    }

    /** Both series by index, so point i of one lines up with point i of the other. */
    private fun drawChart(chart: LineChart) {
        val previousEntries = ArrayList<Entry>()
        for (index in previousValues.indices) {
            previousEntries.add(Entry(index.toFloat(), previousValues[index]))
        }
        val currentEntries = ArrayList<Entry>()
        for (index in currentValues.indices) {
            currentEntries.add(Entry(index.toFloat(), currentValues[index]))
        }

        val previousSet = LineDataSet(previousEntries, getString(R.string.comparison_previous))
        previousSet.color = ContextCompat.getColor(requireContext(), R.color.bp_normal_color)
        previousSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.black))
        previousSet.lineWidth = 3f
        previousSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        val currentSet = LineDataSet(currentEntries, getString(R.string.comparison_current))
        currentSet.color = ContextCompat.getColor(requireContext(), R.color.hypertensive)
        currentSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.black))
        currentSet.lineWidth = 3f
        currentSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        chart.description.text = ""
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.axis_text_color)
        xAxis.valueFormatter = IndexAxisValueFormatter(dateLabels)
        chart.axisRight.isEnabled = false
        chart.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.axis_text_color)
        chart.axisLeft.axisMinimum = 0f

        val data = LineData()
        data.addDataSet(previousSet)
        data.addDataSet(currentSet)
        chart.data = data
        chart.legend.isEnabled = false
        chart.invalidate()
    }

    /** Throws until onViewCreated has assigned the binding. */
    fun getBinding(): BloodGlucoseComparisonBinding =
        binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
}
