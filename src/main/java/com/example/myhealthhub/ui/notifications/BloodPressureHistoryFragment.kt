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
import dates.DateFormatter
import ee.x_2
import app.bloodpressure.IntegerValueFormatter
import g.c_2
import h1.q_2
import app.bloodglucose.ClickHandler
import app.health.history.BloodPressureHistoryLoader
import app.health.history.BloodPressureWeekLoader
import app.health.history.FragmentUpdateListener
import app.analytics.w0_2
import kd.m_2
import md.j_2
import app.chart.range.RangeBarChartData
import app.chart.range.RangeBarEntry
import app.chart.range.RangeDataSet
import app.events.DispatchRunnable
import vd.p_2
import app.sync.HomeViewModel

/**
 * Fragment that charts blood pressure readings for a chosen number of days and shows min, max and
 * h0 summaries plus the details of one reading.
 */
class BloodPressureHistoryFragment : q_2(), x_2 {

    override fun g(): j_2 {
        return u7.a_2.F(je.o_2.a, scope)
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Backs the coroutine context returned by g() and is passed to o9.l1_2.b in E(), so work
     * launched on g() is tied to this scope.
     */
    private val scope = re.a_2.b()


    lateinit var binding: BloodPressureChartBinding

    private val xAxisLabels = pc.a_2.c(
        arrayOf("1 Jun", "2 Jun", "3 Jun", "4 Jun", "5 Jun", "6 Jun", "7 Jun")
    )

    /**
     * Text labels for the range chooser built in K().
     */
    private val rangeLabels = pc.a_2.c(
        arrayOf("07", "14", "30", "60", "90", "180")
    )

    /**
     * loadHistory reads these lists after loadJob.p() returns. An empty systolicValues selects the
     * no-data branch.
     */
    private var systolicValues = ArrayList<Float>()
    private var diastolicValues = ArrayList<Float>()
    private var pulseValues = ArrayList<Float>()


    /**
     * Inflates without attaching to container. The parent is used only for layout params, and the
     * fragment host adds the view.
     */
    override fun B(inflater: LayoutInflater, container: ViewGroup?): View {
        c_2(this).k(HomeViewModel::class.java) as HomeViewModel

        val rootView = inflater.inflate(R.layout.blood_pressure_fragment_history, container, false)
        com.bumptech.glide.c_2.a(P())

        return rootView
    }

    override fun E() {
        P = true
        o9.l1_2.b(scope)
    }

    /**
     * Starts BloodPressureWeekLoader through w0_2.F with this fragment as the owner.
     */
    override fun G() {
        P = true
        w0_2.F(this, BloodPressureWeekLoader(this, null))
    }

    /**
     * Looks up every view the binding needs by ID. The first missing ID throws
     * NullPointerException with its resource name, so a layout that drops one of these views fails
     * here. bindingView is reassigned before each lookup so the message names the ID that failed.
     */
    override fun K(view: View) {

        var bindingView = R.id.blood_pressure_history_label
        view.also {

            val bloodPressureHistoryLabel = z6.a_2.g(it, bindingView) as TextView?

            if (bloodPressureHistoryLabel == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.bpm

            val bpm = z6.a_2.g(it, bindingView) as TextView?

            if (bpm == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.chart2

            val chart = z6.a_2.g(it, bindingView) as RangeBarChart?

            if (chart == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.circle_image_bg_and_heart

            val circleImageBgAndHeart = z6.a_2.g(it, bindingView) as ImageView?

            if (circleImageBgAndHeart == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.days_recyclerview_heart

            val daysRecyclerviewHeart = z6.a_2.g(it, bindingView) as RecyclerView?

            if (daysRecyclerviewHeart == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.heart_state

            val heartState = z6.a_2.g(it, bindingView) as TextView?

            if (heartState == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_diastolic_avg

            val historyDiastolicAvg = z6.a_2.g(it, bindingView) as TextView?

            if (historyDiastolicAvg == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_diastolic_max

            val historyDiastolicMax = z6.a_2.g(it, bindingView) as TextView?

            if (historyDiastolicMax == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_diastolic_min

            val historyDiastolicMin = z6.a_2.g(it, bindingView) as TextView?

            if (historyDiastolicMin == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_pulse_avg

            val historyPulseAvg = z6.a_2.g(it, bindingView) as TextView?

            if (historyPulseAvg == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_pulse_max

            val historyPulseMax = z6.a_2.g(it, bindingView) as TextView?

            if (historyPulseMax == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_pulse_min

            val historyPulseMin = z6.a_2.g(it, bindingView) as TextView?

            if (historyPulseMin == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_systolic_avg

            val historySystolicAvg = z6.a_2.g(it, bindingView) as TextView?

            if (historySystolicAvg == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_systolic_max

            val historySystolicMax = z6.a_2.g(it, bindingView) as TextView?

            if (historySystolicMax == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.history_systolic_min

            val historySystolicMin = z6.a_2.g(it, bindingView) as TextView?

            if (historySystolicMin == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.info_layout

            val infoLayout = z6.a_2.g(it, bindingView) as RelativeLayout?

            if (infoLayout == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.notes

            val notes = z6.a_2.g(it, bindingView) as TextView?

            if (notes == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.place_holder_layout_bp_history

            val placeHolderLayoutBpHistory = z6.a_2.g(it, bindingView) as LinearLayout?

            if (placeHolderLayoutBpHistory == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.place_holder_text_bp

            val placeHolderTextBp = z6.a_2.g(it, bindingView) as TextView?

            if (placeHolderTextBp == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.record_blood_pressure

            val recordBloodPressure = z6.a_2.g(it, bindingView) as AppCompatButton?

            if (recordBloodPressure == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.state_and_age

            val stateAndAge = z6.a_2.g(it, bindingView) as TextView?

            if (stateAndAge == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.time

            val time = z6.a_2.g(it, bindingView) as TextView?

            if (time == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            bindingView = R.id.up_arrow

            val upArrow = z6.a_2.g(it, bindingView) as ImageView?

            if (upArrow == null) {
                val resourceName = it.resources.getResourceName(bindingView)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }


            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            val bloodPressureHistory = view as LinearLayout
            // Arguments are matched by position, not by name; the binding's property names differ
            // from the view IDs. Keep this order in step with the BloodPressureChartBinding
            // constructor.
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

            binding.bpStageRecyclerView.setAdapter(

                ChoiceAdapter(

                    P(),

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

        // The loader stores the reading list in itemsRef.m; it is read back below as
        // List<BloodPressureItem>.
        val itemsRef: p_2 = vd.p_2()

        // Cleared before loading so the lists start from a clean state for the new day range.
        systolicValues.clear()

        xAxisLabels.clear()


        val loadJob = w0_2.f(this, BloodPressureHistoryLoader(this, days, itemsRef, null))


        // Everything below reads state the load leaves behind (value lists, labels, itemsRef.m),
        // so it must follow this call.
        loadJob.p()





        if (systolicValues.size > 0) {

            binding.rangeBarChart.setVisibility(View.VISIBLE)

            binding.editDateTimeLayout.setVisibility(View.GONE)

            binding.selectConditionLayout.setVisibility(View.VISIBLE)


            // Each list's h0 result is truncated by toInt(): 119.8 shows as 119.
            binding.diastolicValueTextView.setText(m_2.h0(systolicValues).toInt().toString())

            binding.stateTextView.setText(m_2.h0(diastolicValues).toInt().toString())

            binding.selectedConditionTextView.setText(m_2.h0(pulseValues).toInt().toString())



            // s0 and q0 results come back untyped, so they are cast to Number before truncation.
            binding.conditionTextView.setText((m_2.s0(systolicValues) as Number).toInt().toString())

            binding.pulseValueTextView.setText((m_2.q0(systolicValues) as Number).toInt().toString())

            binding.maleTextView.setText((m_2.s0(diastolicValues) as Number).toInt().toString())

            binding.notesTextView.setText((m_2.q0(diastolicValues) as Number).toInt().toString())

            binding.systolicValueTextView.setText((m_2.s0(pulseValues) as Number).toInt().toString())

            binding.unitTextView.setText((m_2.q0(pulseValues) as Number).toInt().toString())






            val bpChart = binding.rangeBarChart

            bpChart!!.setScaleEnabled(false)    // Disable pinch-to-zoom
            bpChart.setDrawGridBackground(false)

            val workSansSemiBold = f0.p_2.a(P(), R.font.work_sans_semibold)

            bpChart.setBackgroundColor(Color.TRANSPARENT)
            bpChart.getDescription().a = false



            bpChart.getXAxis().E = 2

            bpChart.getXAxis().r = true

            bpChart.getXAxis().s = false

            bpChart.getXAxis().d = workSansSemiBold

            bpChart.getXAxis().f = bpChart.getResources().getColor(R.color.axis_text_color)

            bpChart.getXAxis().h = bpChart.getResources().getColor(R.color.black)

            bpChart.getXAxis().h()

            bpChart.getAxisLeft().r = true

            // Pads the left axis by 20 beyond the truncated s0 of diastolic and q0 of systolic.
            // For example, 70.9 and 140.2 give bounds of 50 and 160, so bars do not touch the
            // chart edges.
            bpChart.getAxisLeft().f((m_2.s0(diastolicValues) as Number).toInt().toFloat() - 20f)

            bpChart.getAxisLeft().e((m_2.q0(systolicValues) as Number).toInt().toFloat() + 20f)

            bpChart.getXAxis().g = s5.b_2(xAxisLabels)


            bpChart.getAxisLeft().f = bpChart.getResources().getColor(R.color.axis_text_color)

            bpChart.getAxisLeft().d = workSansSemiBold

            bpChart.getAxisRight().a = false

            bpChart.getAxisLeft().s = false

            bpChart.getAxisLeft().h = bpChart.getResources().getColor(R.color.black)

            bpChart.getAxisLeft().h()

            bpChart.getLegend().a = false



            val rangeDataSet = RangeDataSet()
            val valueTypeface = f0.p_2.a(P(), R.font.work_sans_semibold)
            // This width is replaced below once the number of readings is known.
            rangeDataSet.setBarWidth(0.4f)


            val dataPoints = systolicValues.size

            val screenWidthPx = DisplayMetrics().also {

                P().getWindowManager().getDefaultDisplay().getMetrics(it)
            }.widthPixels


            // Bar width as 60 per reading divided by the screen width in pixels. For example, 3
            // readings on a 1080 px screen give 180 / 1080 ≈ 0.167.
            val requiredWidthDp = (dataPoints * 60).toFloat() / screenWidthPx


            // Only fewer than 7 readings use the computed width. With 7 or more, 0.4 applies and
            // the visible range is capped at 7 below.
            if (systolicValues.size < 7)
                rangeDataSet.setBarWidth(requiredWidthDp)
            else
                rangeDataSet.setBarWidth(0.4f)


            rangeDataSet.e = true
            rangeDataSet.u = -0xff0001
            rangeDataSet.p(12f)
            rangeDataSet.g = valueTypeface
            rangeDataSet.o(s().getColor(R.color.black))
            rangeDataSet.f = IntegerValueFormatter(2)


            bpChart.setData(RangeBarChartData(rangeDataSet))

            // The `!!` below throws if the loader left itemsRef.m null.
            val heartRateItems: List<BloodPressureItem>? =
                itemsRef.m as List<BloodPressureItem>?

            val data = bpChart!!.getData() as RangeBarChartData?

            val dataSet: RangeDataSet? = data?.d(0) as RangeDataSet?

            if (data != null && dataSet != null) {

                val entryList = java.util.ArrayList<RangeBarEntry>()

                // Starts at -1 so the prefix increment gives x values 0, 1, 2, …. After the loop,
                // index equals the last entry's x.
                var index = -1f


                for (item in heartRateItems!!) {

                    val diastolic = item.diastolic
                    val systolic = item.systolic

                    // Each bar spans from diastolic (low) to systolic (high). The item is attached
                    // so the selection listener can get the reading back.
                    entryList.add(
                        RangeBarEntry(
                            ++index,
                            diastolic,
                            systolic, item, ""
                        )
                    )
                }

                if (entryList.size > 0) {

                    dataSet.p = entryList

                    dataSet.d()

                    // Six colors run from hypotension to hypertensive, the same order of states
                    // that showReading checks.
                    var colors = IntArray(6)

                    colors[0] =
                        d0.d_2.a(
                            P(),
                            R.color.hypotension_color
                        )

                    colors[1] = d0.d_2.a(
                        P(),
                        R.color.bp_normal_color
                    )

                    colors[2] =
                        d0.d_2.a(
                            P(),
                            R.color.bp_elevated_color
                        )

                    colors[3] = d0.d_2.a(
                        P(),
                        R.color.hypertension_stage_one
                    )

                    colors[4] = d0.d_2.a(
                        P(),
                        R.color.hypertension_stage_two
                    )

                    colors[5] = d0.d_2.a(
                        P(),
                        R.color.hypertensive
                    )

                    dataSet.n(colors)
                }


                bpChart!!.setOnChartValueSelectedListener(FragmentUpdateListener(3, this))

                data.b()

                bpChart.e()

                bpChart.setDoubleTapToZoomEnabled(false)

                bpChart.setPinchZoom(false)

                // At most 7 bars are visible at once. Longer ranges scroll horizontally, with
                // pinch and double-tap zoom turned off above.
                bpChart.setVisibleXRangeMaximum(7.0f)

                // Passes the last x index, size - 1, the x of the final reading.
                bpChart.l(systolicValues.size - 1)

                bpChart.postDelayed(DispatchRunnable(10, this), 500)

                // The newest reading is the last item, so its details are shown by default until a
                // bar is selected.
                val latestEntry =
                    heartRateItems.get(index = heartRateItems.size - 1)

                showReading(latestEntry)

                val rangeBarChartData = bpChart.getData() as RangeBarChartData

                rangeBarChartData.b()

                bpChart.invalidate()

                bpChart.e()


                return
            } else
                return

        } else {

            // No readings: hides the chart and shows the no-data message instead.
            binding.rangeBarChart.setVisibility(View.GONE)

            binding.editDateTimeLayout.setVisibility(View.VISIBLE)

            binding.selectConditionLayout.setVisibility(View.GONE)

            binding.deleteTextView.setText(v(R.string.no_data_found))

            return
        }
    }

    // Shows the details of the given reading and tints the state indicator
    fun showReading(entry: BloodPressureItem) {
        // Shown as systolic/diastolic, e.g. 120/80.
        binding.bpmStateTextView.setText(entry.systolic.toString() + "/" + entry.diastolic.toString())
        val displayedDate = DateFormatter.formatTime(entry.time, this.P())
        binding.hypotensiveTextView.setText(displayedDate)
        binding.bpmTextView.setText(entry.state)
        binding.errorRangeTextView.setText(v(R.string.notes_label) + ": " + entry.notes)
        // Builds gender, the localized age label, the age and the localized years label, e.g.
        // "Male | Age  45 years" in English.
        binding.normalRangeTextView.setText(entry.gender + " | " + this.Q().getString(R.string.age) + "  " + entry.age + " " + this.Q()
            .getString(R.string.years))

        // entry.state is compared with localized string resources, so it must hold text from the
        // current locale. A state matching none of these leaves the previous color filter in
        // place. Hypotension uses bg_low_color here, while the chart uses hypotension_color.
        if (entry.state == Q().getString(R.string.hypotension)) {
            binding.bpStateBackground.setColorFilter(
                d0.d_2.a(Q(), R.color.bg_low_color)
            )
        } else if (entry.state == Q().getString(R.string.normal)) {
            binding.bpStateBackground.setColorFilter(
                d0.d_2.a(Q(), R.color.bp_normal_color)
            )
        } else if (entry.state == Q().getString(R.string.elevated)) {
            binding.bpStateBackground.setColorFilter(
                d0.d_2.a(
                    Q(),
                    R.color.bp_elevated_color
                )
            )
        } else if (entry.state == Q().getString(R.string.hypertension_stage_one)) {
            binding.bpStateBackground.setColorFilter(
                d0.d_2.a(
                    Q(),
                    R.color.hypertension_stage_one
                )
            )
        } else if (entry.state == Q().getString(R.string.hypertension_stage_two)) {
            binding.bpStateBackground.setColorFilter(
                d0.d_2.a(
                    Q(),
                    R.color.hypertension_stage_two
                )
            )
        } else if (entry.state == Q().getString(R.string.hypertensive)) {
            binding.bpStateBackground.setColorFilter(
                d0.d_2.a(
                    Q(),
                    R.color.hypertensive
                )
            )
        }
    }
}
