/*
 * Shows blood pressure averages, a range bar chart and a timeline of one day's readings for a
 * chosen number of days. onViewCreated looks up every view, builds the binding and attaches the
 * record button listener and the range choice adapter. onStart then launches loadChartData(7) on
 * the main thread. loadChartData clears the shared value lists and runs BloodPressureDataLoader
 * with this fragment and a Ref, then reads those lists and itemsByDate back to fill the averages,
 * chart and timeline, or shows a placeholder when nothing came back. binding is lateinit, so
 * loadChartData needs onViewCreated to have run first; otherwise it throws
 * UninitializedPropertyAccessException.
 */
package com.example.myhealthhub.ui.notifications

import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import app.listeners.CallbackDispatcher
import app.heartrate2.ChoiceAdapter
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import databinding.SettingFragmentBinding
import app.events.DispatchRunnable
import fragments.BaseFragment
import app.health.history.BloodPressureClickListener
import app.health.history.BloodPressureDataLoader
import app.health.history.FragmentUpdateListener
import app.health.history.TimelineAdapter
import app.health.history.TimelineRowListener
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.chart.range.RangeBarChartData
import app.chart.range.RangeBarEntry
import app.chart.range.RangeDataSet
import app.bloodpressure.IntegerValueFormatter
import viewmodel.BloodPressureViewModel

/**
 * Acts as its own CoroutineScope, so launch and async inside it inherit the main dispatcher and
 * the fragment's job.
 */
class BloodPressureAverageFragment : BaseFragment(), CoroutineScope {

    /**
     * Assigned only in onViewCreated, and only once every looked-up view is non-null; reading it
     * before then throws.
     */
    lateinit var binding: SettingFragmentBinding

    /**
     * Parent of every coroutine started here. Only its children are cancelled in onDestroyView, so
     * the job itself stays active and later launches from onStart still run.
     */
    val job = Job()

    /**
     * Dispatchers.Main plus job means loadChartData and the loader it awaits start on the UI
     * thread, where touching views is allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The seven entries are only initial contents: loadChartData clears this list before each
     * load. dayLabels starts as this same instance, so clear() through either name empties both,
     * but reassigning one var does not update the other.
     */
    var chartDatesLabels: ArrayList<String> =
        arrayListOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")

    /** BloodPressureDataLoader's name for chartDatesLabels (the same list). */
    @JvmField
    var dayLabels: ArrayList<String> = chartDatesLabels
    /**
     * Choices handed to the ChoiceAdapter in onViewCreated; the list is never cleared or replaced
     * here.
     */
    val dateRangeLabels: ArrayList<String> =
        arrayListOf("07", "14", "30", "60", "90", "180")

    /** BloodPressureAverageLoader's name for dateRangeLabels. */
    val rangeLabels: ArrayList<String>
        get() = dateRangeLabels

    /**
     * Read back after the load alongside diastolicValues, pulseValues and averageValues, but never
     * used for the chart or averages below; only cleared before each load.
     */
    val systolicValues = ArrayList<Int>()
    @JvmField
    var diastolicValues = ArrayList<Int>()
    @JvmField
    var pulseValues = ArrayList<Int>()
    @JvmField
    var averageValues = ArrayList<Int>()


    /**
     * Unlike chartDatesLabels, this list is never cleared here. loadChartData indexes it by
     * reading position and uses its last entry as the key into itemsByDate, so it must hold at
     * least one label per diastolic reading.
     */
    @JvmField
    val xAxisLabels = arrayListOf(
        "1 Jun", "2 Jun", "3 Jun", "4 Jun",
        "5 Jun", "6 Jun", "7 Jun"
    )

    /**
     * Insertion-ordered map from a date label to that day's readings; loadChartData looks up the
     * list under the last x-axis label.
     */
    @JvmField
    val itemsByDate: LinkedHashMap<String, List<BloodPressureItem>> =
        LinkedHashMap()

    /** FragmentUpdateListener's name for itemsByDate; its lists are the loader's ArrayLists. */
    @Suppress("UNCHECKED_CAST")
    val historyValues: Map<String, MutableList<BloodPressureItem>>
        get() = itemsByDate as Map<String, MutableList<BloodPressureItem>>


    /**
     * Only inflates the layout; view lookup and binding happen in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {

        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes while the fragment lives.
        val bloodPressureViewModel =
            ViewModelProvider(this).get(BloodPressureViewModel::class.java)

        // attachToRoot is false, so the returned root is not yet in container; the fragment
        // manager attaches it.
        val view = inflater.inflate(
            R.layout.blood_pressure_fragment_average,
            container,
            false
        )

        com.bumptech.glide.c_2.a(requireActivity())

        return view
    }

    /**
     * Cancelling the job's children stops a running load so it cannot touch binding after the view is gone.
     */
    override fun onDestroyView() {
        // Calls the parent first, then cancels only the children so the job can host new loads if
        // the view is created again.
        super.onDestroyView()
        job.cancelChildren()
    }

    /**
     * Runs on every start, so each return to the foreground reloads the 7-day range and rebuilds
     * the chart.
     */
    override fun onStart() {
        super.onStart()
        launch {
            loadChartData(7)
        }
    }

    /**
     * Each required view is checked in turn; the first one missing sets id and skips straight to
     * the throw at the end. For example, if chart2 is absent, id becomes R.id.chart2 and the
     * exception message carries that resource's name.
     */
    override fun onViewCreated(view: View) {

        // Definitely assigned in each branch that does not return, which Kotlin checks for the
        // val.
        val id: Int

        val avgDiatolic = view.findViewById<TextView>(R.id.avg_diatolic)

        if (avgDiatolic != null) {

            val avgPulse = view.findViewById<TextView>(R.id.avg_pulse)

            if (avgPulse != null) {

                val avgSystolic = view.findViewById<TextView>(R.id.avg_systolic)

                if (avgSystolic != null) {

                    val avgLabel = view.findViewById<TextView>(R.id.blood_pressure_avg_label)

                    if (avgLabel != null) {

                        val chart = view.findViewById<RangeBarChart>(R.id.chart2)

                        if (chart != null) {

                            val daysRecyclerView = view.findViewById<RecyclerView>(R.id.days_recyclerview_heart)

                            if (daysRecyclerView != null) {

                                val infoLayout = view.findViewById<RelativeLayout>(R.id.info_layout)

                                if (infoLayout != null) {

                                    val placeHolderLayout = view.findViewById<LinearLayout>(R.id.place_holder_layout_bp_average)

                                    if (placeHolderLayout != null) {

                                        val placeHolderText = view.findViewById<TextView>(R.id.place_holder_text_bp_average)

                                        if (placeHolderText != null) {

                                            val recordButton = view.findViewById<AppCompatButton>(R.id.record_blood_pressure)

                                            if (recordButton != null) {

                                                val selectedDateHistory = view.findViewById<TextView>(R.id.selected_date_history)

                                                if (selectedDateHistory != null) {

                                                    val recyclerView = view.findViewById<RecyclerView>(R.id.timeline_recyclerview)

                                                    if (recyclerView != null) {

                                                        val upArrow = view.findViewById<ImageView>(R.id.up_arrow)

                                                        if (upArrow != null) {

                                                            // The cast requires the layout root to be a
                                                            // LinearLayout; any other root type throws
                                                            // ClassCastException here.
                                                            binding = SettingFragmentBinding(
                                                                view as LinearLayout,
                                                                avgDiatolic,
                                                                avgPulse,
                                                                avgSystolic,
                                                                avgLabel,
                                                                chart,
                                                                daysRecyclerView,
                                                                infoLayout,
                                                                placeHolderLayout,
                                                                placeHolderText,
                                                                recordButton,
                                                                selectedDateHistory,
                                                                recyclerView,
                                                                upArrow
                                                            )

                                                            binding.recordBloodPressure
                                                                .setOnClickListener(
                                                                    BloodPressureClickListener(this, 0)
                                                                )

                                                            binding.bloodPressureAvgLabel
                                                                .setText(
                                                                    getString(R.string.last_seven_day_avg)
                                                                )

                                                            binding.recordBloodPressure
                                                                .setOnClickListener(
                                                                    BloodPressureClickListener(this, 1)
                                                                )

                                                            // The adapter shows dateRangeLabels and receives a
                                                            // CallbackDispatcher bound to this fragment; the
                                                            // numeric arguments are passed through unchanged.
                                                            binding.daysRecyclerviewHeart
                                                                .adapter =
                                                                ChoiceAdapter(
                                                                    requireActivity(),
                                                                    dateRangeLabels,
                                                                    CallbackDispatcher(10, this@BloodPressureAverageFragment),
                                                                    3
                                                                )

                                                            // Returning here is the only way to avoid the throw
                                                            // below, so a fully found layout never reaches it.
                                                            return
                                                        }

                                                        id = R.id.up_arrow
                                                    } else id =
                                                        R.id.timeline_recyclerview
                                                } else id =
                                                    R.id.selected_date_history
                                            } else id =
                                                R.id.record_blood_pressure
                                        } else id = R.id.place_holder_text_bp_average
                                    } else id =
                                        R.id.place_holder_layout_bp_average
                                } else id = R.id.info_layout
                            } else id = R.id.days_recyclerview_heart
                        } else id = R.id.chart2
                    } else id =
                        R.id.blood_pressure_avg_label
                } else id = R.id.avg_systolic
            } else id = R.id.avg_pulse
        } else id = R.id.avg_diatolic

        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id)
            )
        )
    }

    /**
     * Resets the value lists, awaits the loader, then either draws the chart and timeline or shows
     * the no-data placeholder. numberOfDays is handed straight to BloodPressureDataLoader.
     */
    suspend fun loadChartData(numberOfDays: Int) {

        // Starts with a null element; the loader receives this Ref and the code below expects it
        // to hold a list of BloodPressureItem afterwards.
        val dataSet = Ref.ObjectRef<Any?>()

        // Cleared before the load so values from the previously shown range cannot mix with the
        // new ones. xAxisLabels and itemsByDate are not cleared here.
        systolicValues.clear()

        chartDatesLabels.clear()

        diastolicValues.clear()

        averageValues.clear()

        pulseValues.clear()

        // The loader is run as the async block in this scope, and await suspends until it
        // finishes; any exception it throws is rethrown here.
        async(
            block = BloodPressureDataLoader(this, numberOfDays, dataSet, null) as suspend CoroutineScope.() -> Any?
        ).await()

        // The && short-circuits, so the Ref is cast only when diastolic values exist. In that case
        // a null element throws NullPointerException on the cast.
        if (diastolicValues.size > 0 && (dataSet.element as List<*>).size > 0) {

            binding.chart2.visibility = View.VISIBLE

            // drop the state left from the previously shown range
            binding.chart2.clear()

            binding.chart2.invalidate()

            binding.placeHolderLayoutBpAverage.visibility =
                View.GONE

            binding.infoLayout.visibility =
                View.VISIBLE

            // average() returns a Double and toInt() truncates it: readings 120 and 125 give
            // 122.5, shown as 122. An empty list would give NaN, which toInt() turns into 0.
            binding.avgSystolic
                .setText(diastolicValues.average().toInt().toString())

            binding.avgDiatolic
                .setText(pulseValues.average().toInt().toString())

            binding.avgPulse
                .setText(averageValues.average().toInt().toString())

            // min() throws NoSuchElementException on an empty list, so pulseValues must be filled
            // whenever diastolicValues is.
            val minValue =
                pulseValues.min() - 20

            // Pads the axis 20 units on each side of the bars: with a lowest pulse value of 70 and
            // a highest diastolic value of 130, the axis spans 50 to 150.
            val maxValue =
                diastolicValues.max() + 20

            binding.chart2
                .run {

                    setScaleEnabled(false)

                    setDrawGridBackground(false)

                    val tf = ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_semibold
                    )

                    setBackgroundColor(Color.TRANSPARENT)

                    description.isEnabled = false

                    xAxis.apply {
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawAxisLine(true)
                        setDrawLabels(false)
                        typeface = tf
                        textColor =
                            resources.getColor(R.color.axis_text_color)
                        gridColor =
                            resources.getColor(R.color.black)
                        setDrawGridLines(false)
                    }

                    axisLeft.apply {
                        setDrawAxisLine(true)
                        setAxisMinimum(minValue.toFloat())
                        setAxisMaximum(
                            maxValue.toFloat()
                        )
                    }

                    xAxis.valueFormatter =
                        IndexAxisValueFormatter(xAxisLabels)

                    axisLeft.textColor =
                        resources.getColor(R.color.axis_text_color)

                    axisRight.isEnabled = false

                    axisLeft.typeface = tf

                    axisLeft.setDrawLabels(false)

                    axisLeft.gridColor =
                        resources.getColor(R.color.black)

                    axisLeft.setDrawGridLines(false)

                    legend.isEnabled = false
                }

            val rangeBarDataSet =
                RangeDataSet()

            rangeBarDataSet.setColor(
                Color.parseColor("#39e75f")
            )

            val tf = ResourcesCompat.getFont(
                requireActivity(),
                R.font.work_sans_semibold
            )

            rangeBarDataSet.setBarWidth(0.4f)

            // Number of bars as a Float, used in the width formula below.
            val size = diastolicValues.size.toFloat()

            val displayMetrics =
                DisplayMetrics().also {
                    requireActivity()
                        .windowManager
                        .defaultDisplay
                        .getMetrics(it)
                }

            // bar width in chart units so that few bars do not fill the whole width
            val barWidth =
                60f * size / displayMetrics.widthPixels

            // With 3 bars on a 1080-pixel-wide display, the width is 60 × 3 / 1080 ≈ 0.167 chart
            // units. From 7 bars upward the fixed 0.4 is used instead.
            if (diastolicValues.size < 7) {
                rangeBarDataSet.setBarWidth(barWidth)
            } else {
                rangeBarDataSet.setBarWidth(0.4f)
            }

            rangeBarDataSet.apply {
                highLightColor = Color.CYAN
                colorLow = Color.parseColor("#ff1e31")
                colorNormal = Color.parseColor("#17e9bf")
                colorElevated = Color.parseColor("#ffd123")
                colorHighStage1 = Color.parseColor("#ffb205")
                colorHighStage2 = Color.parseColor("#ff783a")
                colorCrisis = Color.parseColor("#ff1e31")
                setDrawValues(true)
                setValueTextSize(12f)
                valueTypeface = tf
                setValueTextColor(resources.getColor(R.color.black))
                valueFormatter =
                    IntegerValueFormatter(1)
            }

            binding.chart2
                .data = RangeBarChartData(rangeBarDataSet)

            // The cast is unchecked, so the element type is not verified here; a wrong type only
            // fails when an item is used.
            val items = dataSet.element as List<BloodPressureItem>?

            val data = binding.chart2.data as RangeBarChartData?
                ?: return

            val rangeSet = data.getDataSetByIndex(0) as RangeDataSet?
                ?: return

            val entries = ArrayList<RangeBarEntry>()

            // Incremented before each use, so entry x values run 0, 1, 2, … and equal the list
            // index i.
            var x = -1f

            // Each bar spans from pulseValues[i] up to diastolicValues[i]. pulseValues, items and
            // xAxisLabels must each be at least as long as diastolicValues, or the indexing throws
            // IndexOutOfBoundsException.
            for (i in 0 until diastolicValues.size) {
                x += 1f
                val low = pulseValues[i].toFloat()
                val high = diastolicValues[i].toFloat()
                val item = items!![i]
                val label = xAxisLabels[i]
                entries.add(RangeBarEntry(x, low, high, item, label))
            }

            // Values are replaced only when there is at least one entry, which the check above
            // already ensures.
            if (entries.size > 0) {
                rangeSet.values = entries
                rangeSet.notifyDataSetChanged()
            }

            data.notifyDataChanged()

            binding.chart2.notifyDataSetChanged()

            binding.chart2
                .setOnChartValueSelectedListener(
                    FragmentUpdateListener(2, this)
                )

            binding.chart2
                .setPinchZoom(false)

            binding.chart2
                .setDoubleTapToZoomEnabled(false)

            // Limits the view to 7 x units at once, so longer ranges scroll; it comes after the
            // data is set because the visible range depends on the data.
            binding.chart2
                .setVisibleXRangeMaximum(7f)

            binding.chart2
                .moveToEntry(diastolicValues.size - 1)

            // Runs the DispatchRunnable 500 ms later on the chart's message queue, after the
            // current layout pass.
            binding.chart2.postDelayed(
                DispatchRunnable(9, this),
                500L
            )

            // Uses the last x-axis label as the key into itemsByDate. A missing key makes the !!
            // below throw, and an empty list makes [0] throw.
            val listOfBloodPressure =
                itemsByDate[xAxisLabels[xAxisLabels.size - 1]]

            // The date is read before the reverse, so it comes from the first item in the loader's
            // order.
            val firstDate =
                listOfBloodPressure!![0].time

            // Reverses in place, so the list stored in itemsByDate is reordered as well; this
            // requires a mutable list.
            Collections.reverse(listOfBloodPressure)

            // The pattern gives a two-digit day, an abbreviated month name and a four-digit year,
            // followed by the history label.
            binding.selectedDateHistory
                .setText(
                    SimpleDateFormat("dd MMM yyyy")
                        .format(firstDate) +
                            " " +
                            getString(R.string.history_label)
                )

            // The adapter receives the reversed list itself, not a copy, so it shows the entries
            // in reversed order.
            val timelineAdapter =
                TimelineAdapter(
                    requireActivity(),
                    listOfBloodPressure,
                    1
                )

            timelineAdapter.payload =
                TimelineRowListener(this)

            binding.timelineRecyclerview
                .adapter = timelineAdapter

            (binding.chart2.data as RangeBarChartData).notifyDataChanged()

            // Repeats the data-change notification and redraw after the timeline setup, so the
            // chart is drawn with the final entries.
            binding.chart2.invalidate()

            binding.chart2.notifyDataSetChanged()

        } else {

            // This branch runs when no diastolic values or no items came back: it swaps the chart
            // and info block for the placeholder message.
            binding.placeHolderLayoutBpAverage.visibility =
                View.VISIBLE

            binding.infoLayout.visibility =
                View.GONE

            binding.chart2.visibility =
                View.GONE

            binding.placeHolderTextBpAverage
                .setText(
                    getString(R.string.no_data_found)
                )
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
