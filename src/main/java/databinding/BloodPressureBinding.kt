package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.example.myhealthhub.ui.rangebarchart.RangeBarChart

/**
 * Views of blood_pressure_fragment, looked up one by one by BloodPressureFragment.onViewCreated.
 * The dashboard names them after their ids; the chart-tap binder and the first highlight
 * (app.bloodpressure.BloodPressureItemBinder, ChartHighlighter) read the marker cards under the
 * week chart (2) and the day chart (3) by the names below the constructor.
 */
class BloodPressureBinding(
    val bpm: TextView,
    val bpm_state: TextView,
    val bpm_todays: TextView,
    @JvmField val chart2: RangeBarChart,
    @JvmField val chart3: RangeBarChart,
    val circle_image_bg_and_heart: ImageView,
    val circle_image_bg_and_heart_todays: ImageView,
    val days_recyclerview_heart: RecyclerView,
    val diastolic_avg: TextView,
    val elevated_arrow: ImageView,
    val graph_layout: View,
    val graph_layout_todays: View,
    val heart_state: TextView,
    val heart_state_todays: TextView,
    val hyper_stage_one_arrow: ImageView,
    val hyperstage_two_arrow: ImageView,
    val hypertensive_arrow: ImageView,
    val hypotensive_arrow: ImageView,
    val last_seven_days_diastolic_avg: TextView,
    val last_seven_days_pulse_avg: TextView,
    val last_seven_days_systolic_avg: TextView,
    val normal_arrow: ImageView,
    val notes: TextView,
    val notes_todays: TextView,
    val place_holder_layout: View,
    val place_holder_layout_todays: View,
    val pulse_avg: TextView,
    val record_blood_pressure: AppCompatButton,
    val selected_day_average: TextView,
    val selected_time_period: TextView,
    val state_and_age: TextView,
    val state_and_age_todays: TextView,
    val state_dashboard: TextView,
    val systolic_avg: TextView,
    val time: TextView,
    val time_todays: TextView,
    val todays_diatolic_average: TextView,
    val todays_diatolic_last_record: TextView,
    val todays_pulse_average: TextView,
    val todays_pulse_last_record: TextView,
    val todays_records: TextView,
    val todays_systolic_average: TextView,
    val todays_systolic_last_record: TextView,
    val up_arrow: ImageView,
    val up_arrow_todays: ImageView,
) {
    // Marker card of the week chart: the arrow moved under the tapped bar and the reading's texts
    @JvmField val marker2: View = up_arrow
    @JvmField val icon2: ImageView = circle_image_bg_and_heart
    @JvmField val systolicText2: TextView = bpm
    @JvmField val stateText2: TextView = heart_state
    @JvmField val genderAgeText2: TextView = state_and_age
    @JvmField val timeText2: TextView = time
    @JvmField val notesText2: TextView = notes

    // Marker card of the day chart
    @JvmField val marker3: View = up_arrow_todays
    @JvmField val icon3: ImageView = circle_image_bg_and_heart_todays
    @JvmField val systolicText3: TextView = bpm_todays
    @JvmField val stateText3: TextView = heart_state_todays
    @JvmField val genderAgeText3: TextView = state_and_age_todays
    @JvmField val timeText3: TextView = time_todays
    @JvmField val notesText3: TextView = notes_todays

    // The period label above the charts (CallbackDispatcher kind 3: the selected day or the last seven days)
    @JvmField val dateRangeLabel: TextView = selected_time_period
}
