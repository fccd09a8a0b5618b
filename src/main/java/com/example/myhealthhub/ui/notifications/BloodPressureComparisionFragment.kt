/*
 * Shows a comparison of blood-pressure readings for a current period against a previous one, as
 * averages and a chart with two lines. The fragment is its own coroutine scope on the main thread,
 * tied to a Job that is cancelled in onDestroy. onViewCreated binds the views and hooks the
 * day-range and reading-type lists to BloodPressureComparisonClickHandler. onResume resets the
 * value lists and loads a 3-day range through otpRequest. otpRequest awaits
 * BloodPressureComparisonLoader, then fills the average text views from the systolic lists and
 * calls drawChart, which plots whichever of systolic, diastolic or pulse selectedType names.
 */
package com.example.myhealthhub.ui.notifications

import app.heartrate2.ChoiceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.FragmentBloodPressureHistoryBinding
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.health.history.BloodPressureComparisonLoader
import app.health.history.DayChipAdapter
import app.health.history.BloodPressureComparisonClickHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import viewmodels.BloodPressureViewModel

class BloodPressureComparisionFragment : Fragment(), CoroutineScope {

    /**
     * Parent job of every coroutine launched from this fragment. coroutineContext adds it to
     * Dispatchers.Main, so cancelling it in onDestroy also stops a load that is still running.
     */
    val coroutineScope: Job = Job()

    /**
     * Assigned in onViewCreated and read by otpRequest and the type-list click. This works because
     * the fragment lifecycle runs onViewCreated before onResume starts a load.
     */
    lateinit var binding: FragmentBloodPressureHistoryBinding

    @JvmField
    var bpRecords: ArrayList<String> = arrayListOf()
    @JvmField
    var chartEntries = arrayListOf<String>()

    /**
     * Day counts offered in the range list. The zero padding keeps every label two characters
     * wide, and onResume loads with 3, the first entry.
     */
    @JvmField
    val dateRanges = arrayListOf("03", "07", "14", "30", "60", "90")

    /**
     * Labels of the reading-type list. drawChart compares selectedType against these exact
     * strings, so any other spelling draws two empty lines.
     */
    @JvmField
    val bpTypes = arrayListOf("Systolic", "Diastolic", "Pulse")

    /**
     * Current-period readings in order. otpRequest averages the systolic list, and drawChart plots
     * the list that selectedType names, with index i at x = i.
     */
    @JvmField
    var systolicValues = arrayListOf<Int>()
    @JvmField
    var diastolicValues = arrayListOf<Int>()
    @JvmField
    var pulseValues = arrayListOf<Int>()
    /**
     * Earlier-period readings, plotted against the current ones by index. Entries past the length
     * of the matching current list are never drawn.
     */
    @JvmField
    var previousSystolicValues = arrayListOf<Int>()
    @JvmField
    var previousDiastolicValues = arrayListOf<Int>()
    @JvmField
    var previousPulseValues = arrayListOf<Int>()

    /**
     * Starts as the first type, so the first chart shows systolic readings.
     */
    @JvmField
    var selectedType = "Systolic"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewModel =
            ViewModelProvider(this).get(BloodPressureViewModel::class.java)
        // Inflated without attaching to container, since the fragment manager adds the returned
        // root itself.
        val root = inflater.inflate(R.layout.blood_pressure_comp_fragment, container, false)
        Glide.with(requireActivity())
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground starts from empty lists, so a reload never appends to
        // values from an earlier load.
        bpRecords.clear()
        chartEntries.clear()
        // The value lists are swapped for new objects rather than cleared. Code that kept a
        // reference to an old list no longer sees what this fragment holds.
        systolicValues = arrayListOf()
        diastolicValues = arrayListOf()
        pulseValues = arrayListOf()
        previousSystolicValues = arrayListOf()
        previousDiastolicValues = arrayListOf()
        previousPulseValues = arrayListOf()
        // Runs on the main thread through coroutineContext, so otpRequest may update views after
        // its await.
        launch {
            otpRequest(searchInput = 3)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks the views up in order and fails on the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val titleView = findRequiredView<TextView>(R.id.blood_pressure_comp_title)
        val dateRangeCurrentView = findRequiredView<TextView>(R.id.date_range_current)
        val dateRangePreviousView = findRequiredView<TextView>(R.id.date_range_previous)
        val daysView = findRequiredView<RecyclerView>(R.id.days_recyclerview)
        val typesView = findRequiredView<RecyclerView>(R.id.days_recyclerview_bp)
        val lastRecordView = findRequiredView<TextView>(R.id.last_record)
        val lastSevenDayAverageView = findRequiredView<TextView>(R.id.last_seven_day_average)
        val lineChartView = findRequiredView<LineChart>(R.id.line_chart)
        val placeHolderView = findRequiredView<LinearLayout>(R.id.place_holder_layout)
        val plusMinusView = findRequiredView<TextView>(R.id.plus_minus)
        val selectedItemView = findRequiredView<TextView>(R.id.selected_item)
        // The binding is built by hand from the looked-up views. The cast needs the layout root to
        // be a LinearLayout, or it throws ClassCastException.
        binding = FragmentBloodPressureHistoryBinding().apply {
            root = view as LinearLayout
            bloodPressureCompTitle = titleView
            dateRangeCurrent = dateRangeCurrentView
            dateRangePrevious = dateRangePreviousView
            daysRecyclerview = daysView
            daysRecyclerviewBp = typesView
            lastRecord = lastRecordView
            lastSevenDayAverage = lastSevenDayAverageView
            lineChart = lineChartView
            placeHolderLayout = placeHolderView
            plusMinus = plusMinusView
            selectedItem = selectedItemView
        }

        // Init view
        // for line chart
        binding.lineChart.visibility = View.VISIBLE
        // A new click handler is made for each tap. Its second argument, 0 here and 1 for the type
        // list, is the only difference between the two handlers.
        binding.daysRecyclerview.adapter = ChoiceAdapter(requireActivity(), dateRanges) { position: Int ->
            BloodPressureComparisonClickHandler(this, 0).onItemSelected(position)
        }
        // After the handler runs, the chart is redrawn from the lists already in memory, without
        // starting a new load.
        binding.daysRecyclerviewBp.adapter = DayChipAdapter(bpTypes, requireActivity()) { position: Int ->
            BloodPressureComparisonClickHandler(this, 1).onItemSelected(position)
            drawChart(binding.lineChart)
        }
            .apply { hasSelection = true }
    }

    /** The range loaders' name for otpRequest. */
    suspend fun loadReadings(days: Int) = otpRequest(days)

    /**
     * Clears only the current systolic list, then runs the loader on this scope and waits for it.
     * Everything after the await reads whatever the loader left in the fragment's lists. Only the
     * systolic lists decide the text views and whether the chart or the placeholder shows,
     * whatever type is selected.
     */
    suspend fun otpRequest(searchInput: Int) {
        this@BloodPressureComparisionFragment.systolicValues.clear()
        // The loader object is cast to a suspending receiver function and invoked with the async
        // block's scope. Because async inherits the fragment's context, it still runs on the main
        // thread.
        var bpReading = async {
            (BloodPressureComparisonLoader(searchInput, this@BloodPressureComparisionFragment, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        bpReading.await()
        if (systolicValues.isNotEmpty()) {
            val currentAverage = systolicValues.average()
            // %.1f uses the default locale, so the decimal separator may be a comma.
            binding.lastRecord.text = String.format("%.1f", currentAverage.toFloat())
            if (previousSystolicValues.isNotEmpty()) {
                val prevAverage = previousSystolicValues.average()
                binding.lastSevenDayAverage.text = String.format("%.1f", prevAverage.toFloat())
                // Example: current readings 120 and 130 average 125.0, and a previous 118 gives
                // +7.0. Equal averages take the else branch and show -0.0.
                if (currentAverage > prevAverage) {

                    binding.plusMinus.text =
                        "+" + String.format("%.1f", currentAverage - prevAverage)
                } else {
                    binding.plusMinus.text =
                        "-" + String.format("%.1f", prevAverage - currentAverage)

                }
            } else {
                // With no earlier readings both comparison texts are blanked, so values from an
                // earlier load don't remain on screen.
                binding.lastSevenDayAverage.text = ""
                binding.plusMinus.text = ""
            }
            binding.placeHolderLayout.visibility = View.GONE
            binding.lineChart.visibility = View.VISIBLE
            drawChart(binding.lineChart)
        } else {
            // With no current systolic readings, the placeholder replaces the chart and drawChart
            // is not called.
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
        }
        return
    }

    /**
     * Builds two point lists from the lists chosen by selectedType, styles them as two lines and
     * replaces the chart's data. If selectedType matches none of the three names, both lines are
     * empty.
     */
    fun drawChart(lineChart: LineChart) {
        val currentSystolicEntries = arrayListOf<BarEntry>()
        val prevSystolicEntries = arrayListOf<BarEntry>()
        val xAxisLabels = arrayListOf<String>()
        // x starts at -1 and rises once per index, so each point sits at an x equal to its index.
        var x = -1
        if (selectedType.equals("Systolic")) {
            // For an empty list the range 0..-1 is empty, and nothing is added.
            for (i in 0..systolicValues.size -1) {
                x++
                if (i < previousSystolicValues.size) {
                    // A previous point is added only while the earlier list reaches index i. With
                    // 3 current and 5 previous values, previous points fill x = 0..2 and the last
                    // two are dropped.
                    prevSystolicEntries.add(
                        BarEntry(
                            x.toFloat(),
                            previousSystolicValues[i].toFloat(),
                            previousSystolicValues[i].toFloat()
                        )
                    )
                }
                currentSystolicEntries.add(
                    BarEntry(
                        x.toFloat(),
                        systolicValues[i].toFloat(),
                        systolicValues[i].toFloat()
                    )
                )
            }
        } else if (selectedType.equals("Diastolic")) {
            for (i in 0..diastolicValues.size -1) {
                x++
                if (i < previousDiastolicValues.size) {
                    prevSystolicEntries.add(
                        BarEntry(
                            x.toFloat(),
                            previousDiastolicValues[i].toFloat(),
                            previousDiastolicValues[i].toFloat()
                        )
                    )
                }
                currentSystolicEntries.add(
                    BarEntry(
                        x.toFloat(),
                        diastolicValues[i].toFloat(),
                        diastolicValues[i].toFloat()
                    )
                )
            }
        } else if (selectedType.equals("Pulse")) {
            for (i in 0..pulseValues.size -1) {
                x++
                if (i < previousPulseValues.size) {
                    prevSystolicEntries.add(
                        BarEntry(
                            x.toFloat(),
                            previousPulseValues[i].toFloat(),
                            previousPulseValues[i].toFloat()
                        )
                    )
                }
                currentSystolicEntries.add(
                    BarEntry(
                        x.toFloat(),
                        pulseValues[i].toFloat(),
                        pulseValues[i].toFloat()
                    )
                )
            }
        }

        lineChart.description.text = ""
        // Despite its name, this set holds the previous-period entries and is labelled Previous.
        // The set built below holds the current ones.
        var currentSystolicDataSet = LineDataSet(prevSystolicEntries, "")
        currentSystolicDataSet.label = "Previous"
        currentSystolicDataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.black))
        currentSystolicDataSet.setCircleColor(
            ContextCompat.getColor(
                requireActivity(), R.color
                    .black
            )
        )
        currentSystolicDataSet.setDrawValues(true)
        currentSystolicDataSet.setDrawCircles(true)
        currentSystolicDataSet.lineWidth = 3f
        currentSystolicDataSet.circleRadius = 1f
        currentSystolicDataSet.valueTextSize = 14f
        currentSystolicDataSet.setValueTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color
                    .black
            )
        )

        var boldTypeFace = ResourcesCompat.getFont(requireActivity(), R.font.work_sans_semibold)
        currentSystolicDataSet.valueTypeface = boldTypeFace

        currentSystolicDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        currentSystolicDataSet.setDrawFilled(false)
        currentSystolicDataSet.circleHoleRadius = 4f
        // This later setColor replaces the black set above, so the previous line is drawn in
        // bp_normal_color.
        currentSystolicDataSet.setColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.bp_normal_color
            )
        )


        // Current data
        var prevSystolicDataSet = LineDataSet(currentSystolicEntries, "")
        prevSystolicDataSet.label = "Current"
        prevSystolicDataSet.setColor(ContextCompat.getColor(requireActivity(), R.color.black))
        prevSystolicDataSet.setCircleColor(
            ContextCompat.getColor(
                requireActivity(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.color
                    .black
            )
        )
        prevSystolicDataSet.setDrawValues(true)
        prevSystolicDataSet.setDrawCircles(true)
        prevSystolicDataSet.lineWidth = 3f
        prevSystolicDataSet.circleRadius = 1f
        prevSystolicDataSet.valueTextSize = 14f
        prevSystolicDataSet.setValueTextColor(
            ContextCompat.getColor(
                requireActivity(), com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker
                    .blood_glucose.R.color
                    .black
            )
        )

        prevSystolicDataSet.valueTypeface = boldTypeFace

        prevSystolicDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        prevSystolicDataSet.setDrawFilled(false)
        prevSystolicDataSet.circleHoleRadius = 4f
        // This likewise replaces black, so the current line is drawn in red_color_graph.
        prevSystolicDataSet.setColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.red_color_graph
            )
        )

        val yAxisLeft = lineChart.axisLeft
        yAxisLeft.textSize = 11f
        yAxisLeft.typeface = boldTypeFace
        yAxisLeft.textColor = ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
        yAxisLeft.gridColor = resources.getColor(R.color.black)
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.setDrawAxisLine(false)


        val xAxis = lineChart.xAxis
        xAxis.textSize = 11f
        xAxis.typeface = boldTypeFace
        xAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.axis_text_color)
        xAxis.gridColor = resources.getColor(R.color.black)
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.valueFormatter = IndexAxisValueFormatter()


        val yAxisRight = lineChart.axisRight
        yAxisRight.isEnabled = false
        yAxisRight.gridColor = resources.getColor(R.color.black)
        yAxisRight.setDrawGridLines(true)

        // Same object as yAxisLeft. The fixed 10 to 180 range holds for every reading type, so
        // values outside it fall beyond the drawn area.
        val yAxis = lineChart.axisLeft
        yAxis.setDrawLabels(true)
        yAxis.setDrawGridLines(true)
        yAxis.gridColor = resources.getColor(R.color.black)
        yAxis.setDrawAxisLine(false)
        yAxis.axisMinimum = 10f
        yAxis.axisMaximum = 180f



        // Previous is added first and Current second, so the current line is drawn on top.
        val mLineData = LineData()
        mLineData.addDataSet(currentSystolicDataSet)
        mLineData.addDataSet(prevSystolicDataSet)
        lineChart.data = mLineData
        lineChart.xAxis.setDrawAxisLine(false)
        lineChart.legend.isEnabled = true
        lineChart.legend.textColor = this.resources.getColor(R.color.black)
        lineChart.legend.typeface = boldTypeFace
        lineChart.legend.xEntrySpace = 10f
        lineChart.setPinchZoom(false)
        lineChart.isDoubleTapToZoomEnabled = false
        // This later assignment wins, so the legend styled above stays hidden.
        lineChart.legend.isEnabled = false

        lineChart.setTouchEnabled(true)
        // Redraws the chart with the new data. drawChart runs both from otpRequest and from the
        // type-list click.
        lineChart.invalidate()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Combines the main dispatcher with the fragment's job, which launch in onResume and async in
     * otpRequest both use.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope
}
