package app.view.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart

/**
 * Views of layout health_connect_heart_rate_fragment, looked up by HealthConnectHeartRateFragment.
 * The marker panel of a selected chart entry is read by HeartRateItemBinder2 under the names below
 * (markerView, heartRateText, ...); those are the same views.
 */
class HealthConnectHeartRateBinding(
    val bpm: TextView,
    val barChart: BarChart,
    val chartLayout: LinearLayout,
    val circleImageBgHeart: ImageView,
    val daysRecyclerview: RecyclerView,
    val heartState: TextView,
    val imageRecyclerview: RecyclerView,
    val lastRecord: TextView,
    val lastSevenDayAverage: TextView,
    val lineChart: LineChart,
    val notes: TextView,
    val placeholderLayout: LinearLayout,
    val recordHeartRate: AppCompatButton,
    val seekbar: AppCompatSeekBar,
    val selectedDayAverage: TextView,
    val stateAndAge: TextView,
    val stateDashboard: TextView,
    val time: TextView,
    val todaysAverage: TextView,
    val upArrow: ImageView,
) {
    val markerView: ImageView get() = upArrow
    val heartRateText: TextView get() = bpm
    val timeText: TextView get() = time
    val heartStateText: TextView get() = heartState
    val notesText: TextView get() = notes
    val stateAgeText: TextView get() = stateAndAge
    val indicator: ImageView get() = circleImageBgHeart
    /** CallbackDispatcher's names: the chart content, hidden while a day loads, and the placeholder shown then. */
    @JvmField val contentView: LinearLayout = chartLayout
    @JvmField val loadingView: LinearLayout = placeholderLayout
}
