/*
 * Shows a blood pressure history: a range-bar chart with one bar per reading spanning diastolic to
 * systolic, min, average and max text for systolic, diastolic and pulse, and the details of one
 * reading. onViewCreated looks up every required child view and builds the binding, and onResume
 * launches the week loader on the fragment's own main-thread coroutine scope. loadHistory clears
 * the shared value lists and x labels, awaits a loader job, then reads those lists and the item
 * list from itemsRef to fill the text views and chart, or shows the no-data state. showReading
 * writes one reading's fields and tints the state indicator, and loadHistory calls it with the
 * newest item. onDestroy cancels the scope's Job, cancelling coroutines launched through it.
 */
package com.example.myhealthhub.ui.notifications

import app.heartrate2.ChoiceAdapter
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
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CallbackDispatcher
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.view.binding.BloodPressureChartBinding
import app.format.DateFormatter
import kotlinx.coroutines.CoroutineScope
import app.bloodpressure.IntegerValueFormatter
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import app.bloodglucose.ClickHandler
import app.health.history.BloodPressureHistoryLoader
import app.health.history.bloodPressureWeekLoader
import app.health.history.FragmentUpdateListener
import app.analytics.Guards
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import app.chart.range.RangeBarChartData
import app.chart.range.RangeBarEntry
import app.chart.range.RangeDataSet
import app.events.DispatchRunnable
import kotlin.jvm.internal.Ref
import app.sync.HomeViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * The fragment is its own CoroutineScope, so a bare launch inside it uses coroutineContext below
 * rather than a lifecycle-owned scope.
 */
class BloodPressureHistoryFragment : Fragment(), CoroutineScope {

    /**
     * Combines the main dispatcher with the fragment's Job, so launched coroutines run on the UI
     * thread and all share one parent that onDestroy can cancel. The getter is evaluated on each
     * access, but it always wraps the same Job.
     */
    override val coroutineContext: CoroutineContext
        get() {
        return Dispatchers.Main + scope
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Parent of every coroutine started through this scope; once onDestroy cancels it, any later
     * launch starts already cancelled.
     */
    private val scope = Job()


    /**
     * Assigned in onViewCreated; loadHistory and showReading read it, so calling either before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BloodPressureChartBinding

    /**
     * Labels used by IndexAxisValueFormatter in loadHistory, which maps x value i to element i;
     * loadHistory clears the list before each load, so these seven starting entries last only
     * until the first load.
     */
    @JvmField
    val xAxisLabels = arrayListOf(
        *arrayOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")
    )

    /**
     * Six labels handed to the ChoiceAdapter set up in onViewCreated.
     */
    val rangeLabels = arrayListOf(
        *arrayOf("07", "14", "30", "60", "90", "180")
    )

    @JvmField
    var systolicValues = ArrayList<Float>()
    /**
     * Diastolic values; the smallest one sets the chart's lower axis bound.
     */
    @JvmField
    var diastolicValues = ArrayList<Float>()
    /**
     * Pulse values; used only for the pulse min, average and max text.
     */
    @JvmField
    var pulseValues = ArrayList<Float>()


    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gets the HomeViewModel scoped to this fragment; ViewModelProvider creates it on the
        // first call and returns the same instance afterwards.
        ViewModelProvider(this).get(HomeViewModel::class.java) as HomeViewModel

        val rootView = inflater.inflate(R.layout.blood_pressure_fragment_history, container, false)
        com.bumptech.glide.c_2.a(requireContext())

        return rootView
    }

    /**
     * Cancels every coroutine launched through this scope when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Runs on every resume, so coming back to the fragment starts the week loader again on the
     * main dispatcher.
     */
    override fun onResume() {
        super.onResume()
        launch { bloodPressureWeekLoader(this@BloodPressureHistoryFragment) }
    }

    /**
     * Builds the binding by hand: each required child is looked up by id, and a missing one ends
     * with an exception naming that id, so a layout that drops or renames one of these views fails
     * here instead of later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // bindingView always holds the id just searched, so each error message names the view that
        // was missing.
        var bindingView = R.id.blood_pressure_history_label
        view.also {

            val bloodPressureHistoryLabel = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (bloodPressureHistoryLabel == null) {
                // getResourceName returns the full form package:type/entry, which makes the
                // message readable.
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.bpm

            val bpm = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (bpm == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // If a view with this id exists but is not a RangeBarChart, the cast throws
            // ClassCastException before the null check runs; the same holds for each typed cast
            // here.
            bindingView = R.id.chart2

            val chart = ViewBindings.findChildViewById<View>(it, bindingView) as RangeBarChart?

            if (chart == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.circle_image_bg_and_heart

            val circleImageBgAndHeart = ViewBindings.findChildViewById<View>(it, bindingView) as ImageView?

            if (circleImageBgAndHeart == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.days_recyclerview_heart

            val daysRecyclerviewHeart = ViewBindings.findChildViewById<View>(it, bindingView) as RecyclerView?

            if (daysRecyclerviewHeart == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.heart_state

            val heartState = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (heartState == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_diastolic_avg

            val historyDiastolicAvg = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historyDiastolicAvg == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_diastolic_max

            val historyDiastolicMax = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historyDiastolicMax == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_diastolic_min

            val historyDiastolicMin = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historyDiastolicMin == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_pulse_avg

            val historyPulseAvg = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historyPulseAvg == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_pulse_max

            val historyPulseMax = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historyPulseMax == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_pulse_min

            val historyPulseMin = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historyPulseMin == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_systolic_avg

            val historySystolicAvg = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historySystolicAvg == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_systolic_max

            val historySystolicMax = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historySystolicMax == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_systolic_min

            val historySystolicMin = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (historySystolicMin == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.info_layout

            val infoLayout = ViewBindings.findChildViewById<View>(it, bindingView) as RelativeLayout?

            if (infoLayout == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.notes

            val notes = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (notes == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.place_holder_layout_bp_history

            val placeHolderLayoutBpHistory = ViewBindings.findChildViewById<View>(it, bindingView) as LinearLayout?

            if (placeHolderLayoutBpHistory == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.place_holder_text_bp

            val placeHolderTextBp = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (placeHolderTextBp == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.record_blood_pressure

            val recordBloodPressure = ViewBindings.findChildViewById<View>(it, bindingView) as AppCompatButton?

            if (recordBloodPressure == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.state_and_age

            val stateAndAge = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (stateAndAge == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.time

            val time = ViewBindings.findChildViewById<View>(it, bindingView) as TextView?

            if (time == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.up_arrow

            val upArrow = ViewBindings.findChildViewById<View>(it, bindingView) as ImageView?

            if (upArrow == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }


            // The root itself must be a LinearLayout; any other root type throws
            // ClassCastException here.
            val bloodPressureHistory = view as LinearLayout
            // Arguments are positional, so their order alone decides which view ends up in which
            // binding property used later in this class.
            binding = BloodPressureChartBinding(
                bloodPressureHistoryLabel,
                bpm,
                chart,
                circleImageBgAndHeart,
                daysRecyclerviewHeart,
                heartState,
                historyDiastolicAvg,
                historyDiastolicMax,
                historyDiastolicMin,
                historyPulseAvg,
                historyPulseMax,
                historyPulseMin,
                historySystolicAvg,
                historySystolicMax,
                historySystolicMin,
                infoLayout,
                notes,
                placeHolderLayoutBpHistory,
                placeHolderTextBp,
                recordBloodPressure,
                stateAndAge,
                time,
                upArrow
            )


            binding.saveButton.setOnClickListener(

                ClickHandler(19, this)
            )

            // requireActivity throws IllegalStateException when the fragment is detached; in
            // onViewCreated it is attached.
            binding.bpStageRecyclerView.setAdapter(

                ChoiceAdapter(

                    requireActivity(),

                    rangeLabels,
                    CallbackDispatcher(11, this),
                    3
                )
            )
            return

        }

    }


    // Loads the blood pressure history for the given number of days and fills the chart and summary.
    suspend fun loadHistory(days: Int) {

        // Shared with the loader: the loader receives this reference, and after the await this
        // method reads element and casts it to the item list.
        val itemsRef = Ref.ObjectRef<Any?>()

        // Cleared before loading so values from an earlier load can't mix into this load's
        // averages, axis bounds and bars.
        systolicValues.clear()
        diastolicValues.clear()
        pulseValues.clear()

        // After this clear, the x-axis formatter sees only labels added after this point.
        xAxisLabels.clear()


        val loadJob = Guards.f(this, BloodPressureHistoryLoader(this, days, itemsRef, null))


        // Suspends until the job completes; the lists and itemsRef.element are read only after
        // this, and a failed job's exception is rethrown here.
        loadJob.await()





        // A non-empty systolic list selects the chart branch. The min and max casts below also
        // need diastolicValues and pulseValues to be non-empty, since minOrNull returns null on an
        // empty list and casting null to Number throws.
        if (systolicValues.size > 0) {

            binding.rangeBarChart.setVisibility(View.VISIBLE)

            binding.editDateTimeLayout.setVisibility(View.GONE)

            binding.selectConditionLayout.setVisibility(View.VISIBLE)


            // Averages are truncated by toInt: values 120 and 125 average 122.5 and show as 122.
            // The systolic, diastolic and pulse averages go to diastolicValueTextView,
            // stateTextView and selectedConditionTextView, in that order.
            binding.diastolicValueTextView.setText(systolicValues.average().toInt().toString())

            binding.stateTextView.setText(diastolicValues.average().toInt().toString())

            binding.selectedConditionTextView.setText(pulseValues.average().toInt().toString())



            // toInt truncates each Float, so a minimum of 99.9 shows as 99; the six views get
            // systolic min and max, diastolic min and max, then pulse min and max.
            binding.conditionTextView.setText((systolicValues.minOrNull() as Number).toInt().toString())

            binding.pulseValueTextView.setText((systolicValues.maxOrNull() as Number).toInt().toString())

            binding.maleTextView.setText((diastolicValues.minOrNull() as Number).toInt().toString())

            binding.notesTextView.setText((diastolicValues.maxOrNull() as Number).toInt().toString())

            binding.systolicValueTextView.setText((pulseValues.minOrNull() as Number).toInt().toString())

            binding.unitTextView.setText((pulseValues.maxOrNull() as Number).toInt().toString())






            // Every chart setting below is applied again on each load, before the new data set is
            // attached.
            val bpChart = binding.rangeBarChart as RangeBarChart

            bpChart!!.setScaleEnabled(false)    // Disable pinch-to-zoom
            bpChart.setDrawGridBackground(false)

            // getFont loads the font resource synchronously; it is set on both axes even though
            // their labels are switched off below.
            val workSansSemiBold = ResourcesCompat.getFont(requireContext(), R.font.work_sans_semibold)

            bpChart.setBackgroundColor(Color.TRANSPARENT)
            bpChart.getDescription().isEnabled = false



            bpChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM

            bpChart.getXAxis().setDrawAxisLine(true)

            bpChart.getXAxis().setDrawLabels(false)

            bpChart.getXAxis().typeface = workSansSemiBold

            bpChart.getXAxis().textColor = bpChart.getResources().getColor(R.color.axis_text_color)

            bpChart.getXAxis().gridColor = bpChart.getResources().getColor(R.color.black)

            bpChart.getXAxis().setDrawGridLines(false)

            bpChart.getAxisLeft().setDrawAxisLine(true)

            // The left axis spans 20 below the lowest diastolic to 20 above the highest systolic,
            // each truncated first: diastolic min 68.6 and systolic max 141.2 give 48 to 161.
            bpChart.getAxisLeft().setAxisMinimum((diastolicValues.minOrNull() as Number).toInt().toFloat() - 20f)

            bpChart.getAxisLeft().setAxisMaximum((systolicValues.maxOrNull() as Number).toInt().toFloat() + 20f)

            // Maps x value i to xAxisLabels[i], which lines up with the bar x values 0, 1, 2 and
            // so on assigned in the loop below.
            bpChart.getXAxis().valueFormatter = IndexAxisValueFormatter(xAxisLabels)


            bpChart.getAxisLeft().textColor = bpChart.getResources().getColor(R.color.axis_text_color)

            bpChart.getAxisLeft().typeface = workSansSemiBold

            bpChart.getAxisRight().isEnabled = false

            bpChart.getAxisLeft().setDrawLabels(false)

            bpChart.getAxisLeft().gridColor = bpChart.getResources().getColor(R.color.black)

            bpChart.getAxisLeft().setDrawGridLines(false)

            bpChart.getLegend().isEnabled = false



            // Created empty; entries are added further down through the data set fetched back from
            // the chart at index 0.
            val rangeDataSet = RangeDataSet()
            val valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.work_sans_semibold)
            // This 0.4 is replaced by the width choice below.
            rangeDataSet.setBarWidth(0.4f)


            val dataPoints = systolicValues.size

            val screenWidthPx = DisplayMetrics().also {

                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(it)
            }.widthPixels


            // Width is 60 per reading divided by the screen width in pixels: 3 readings on a
            // 1080-pixel screen give 180 / 1080 ≈ 0.167.
            val requiredWidthDp = (dataPoints * 60).toFloat() / screenWidthPx


            // Fewer than seven readings take the computed width; seven or more keep 0.4, matching
            // the visible range capped at seven bars below.
            if (systolicValues.size < 7)
                rangeDataSet.setBarWidth(requiredWidthDp)
            else
                rangeDataSet.setBarWidth(0.4f)


            rangeDataSet.isHighlightEnabled = true
            rangeDataSet.highLightColor = -0xff0001
            rangeDataSet.setValueTextSize(12f)
            rangeDataSet.valueTypeface = valueTypeface
            rangeDataSet.setValueTextColor(resources.getColor(R.color.black))
            rangeDataSet.valueFormatter = IntegerValueFormatter(2)


            bpChart.setData(RangeBarChartData(rangeDataSet))

            // The cast is unchecked: generic types are erased, so element types are not checked at
            // this point.
            val heartRateItems: List<BloodPressureItem>? =
                itemsRef.element as List<BloodPressureItem>?

            val data = bpChart!!.getData() as RangeBarChartData?

            val dataSet: RangeDataSet? = data?.getDataSetByIndex(0) as RangeDataSet?

            if (data != null && dataSet != null) {

                val entryList = java.util.ArrayList<RangeBarEntry>()

                // Starts at -1 so the pre-increment gives the first reading x = 0 and the n-th x =
                // n − 1.
                var index = -1f


                // The !! throws NullPointerException if itemsRef.element is still null. Each entry
                // spans diastolic (low) to systolic (high) and also carries the item itself and an
                // empty label.
                for (item in heartRateItems!!) {

                    val diastolic = item.diastolic
                    val systolic = item.systolic

                    entryList.add(
                        RangeBarEntry(
                            ++index,
                            diastolic.toFloat(),
                            systolic.toFloat(), item, ""
                        )
                    )
                }

                // An empty item list leaves the set's earlier values and colors in place.
                if (entryList.size > 0) {

                    dataSet.values = entryList

                    // Called after the values are replaced so the set updates itself from the new
                    // list.
                    dataSet.notifyDataSetChanged()

                    // Six colors in the same order as the states matched in showReading, from
                    // hypotension up to hypertensive.
                    var colors = IntArray(6)

                    colors[0] =
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.hypotension_color
                        )

                    colors[1] = ContextCompat.getColor(
                        requireActivity(),
                        R.color.bp_normal_color
                    )

                    colors[2] =
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.bp_elevated_color
                        )

                    colors[3] = ContextCompat.getColor(
                        requireActivity(),
                        R.color.hypertension_stage_one
                    )

                    colors[4] = ContextCompat.getColor(
                        requireActivity(),
                        R.color.hypertension_stage_two
                    )

                    colors[5] = ContextCompat.getColor(
                        requireActivity(),
                        R.color.hypertensive
                    )

                    dataSet.setColors(*colors)
                }


                // The value-selected listener is built with this fragment and is set again on
                // every load.
                bpChart!!.setOnChartValueSelectedListener(FragmentUpdateListener(3, this))

                // Data first, then chart, are notified so the chart works from the new entries
                // before the view-range calls below.
                data.notifyDataChanged()

                bpChart.notifyDataSetChanged()

                bpChart.setDoubleTapToZoomEnabled(false)

                bpChart.setPinchZoom(false)

                // At most seven x units are on screen at once; the next call scrolls toward x =
                // size − 1, where the newest reading sits.
                bpChart.setVisibleXRangeMaximum(7.0f)

                bpChart.moveViewToX((systolicValues.size - 1).toFloat())

                // The DispatchRunnable built with 10 and this fragment runs 500 ms later on the
                // chart's message queue.
                bpChart.postDelayed(DispatchRunnable(10, this), 500)

                // The newest item is the last in the list; an empty list makes the index -1 and
                // throws IndexOutOfBoundsException.
                val latestEntry =
                    heartRateItems.get(index = heartRateItems.size - 1)

                showReading(latestEntry)

                // A second notify and invalidate after showReading requests a redraw from the
                // final data.
                val rangeBarChartData = bpChart.getData() as RangeBarChartData

                rangeBarChartData.notifyDataChanged()

                bpChart.invalidate()

                bpChart.notifyDataSetChanged()


                return
            } else
                return

        } else {

            // The no-data state flips the three visibilities set in the chart branch and puts the
            // no_data_found string in deleteTextView; chart data from an earlier load is not
            // cleared.
            binding.rangeBarChart.setVisibility(View.GONE)

            binding.editDateTimeLayout.setVisibility(View.VISIBLE)

            binding.selectConditionLayout.setVisibility(View.GONE)

            binding.deleteTextView.setText(getString(R.string.no_data_found))

            return
        }
    }

    // Shows the details of the given reading and tints the state indicator
    fun showReading(entry: BloodPressureItem) {
        // Reading shown as systolic/diastolic, so systolic 120 and diastolic 80 give 120/80.
        binding.bpmStateTextView.setText(entry.systolic.toString() + "/" + entry.diastolic.toString())
        // The formatted reading time goes into hypotensiveTextView.
        val displayedDate = DateFormatter.format(entry.time, requireContext())
        (binding.hypotensiveTextView as TextView).setText(displayedDate)
        binding.bpmTextView.setText(entry.state)
        // The notes_label string, a colon and a space, then the reading's notes.
        binding.errorRangeTextView.setText(getString(R.string.notes_label) + ": " + entry.notes)
        (binding.normalRangeTextView as TextView).setText(entry.gender + " | " + this.requireContext().getString(R.string.age) + "  " + entry.age + " " + this.requireContext()
            .getString(R.string.years))

        // Kotlin == compares string contents, so the stored state must match the current locale's
        // wording of one of these six strings; a state matching none leaves the tint from the
        // earlier reading.
        if (entry.state == requireContext().getString(R.string.hypotension)) {
            binding.bpStateBackground.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.bg_low_color)
            )
        } else if (entry.state == requireContext().getString(R.string.normal)) {
            binding.bpStateBackground.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.bp_normal_color)
            )
        } else if (entry.state == requireContext().getString(R.string.elevated)) {
            binding.bpStateBackground.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bp_elevated_color
                )
            )
        } else if (entry.state == requireContext().getString(R.string.hypertension_stage_one)) {
            binding.bpStateBackground.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.hypertension_stage_one
                )
            )
        } else if (entry.state == requireContext().getString(R.string.hypertension_stage_two)) {
            binding.bpStateBackground.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.hypertension_stage_two
                )
            )
        } else if (entry.state == requireContext().getString(R.string.hypertensive)) {
            binding.bpStateBackground.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.hypertensive
                )
            )
        }
    }
}
