package bindings

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart

/**
 * Hand-built view binding of blood_pressure_comp_fragment (BloodPressureComparisionFragment),
 * filled field by field after the views are looked up: period chips, type chips
 * (systolic/diastolic/pulse), the current and previous averages and the comparison line chart.
 * titleText, currentValueText, previousValueText and differenceText are the click handler's names
 * (BloodPressureComparisonClickHandler) of the title, last_record, last_seven_day_average and plus_minus.
 */
class FragmentBloodPressureHistoryBinding {
    lateinit var root: LinearLayout
    lateinit var titleText: TextView
    var bloodPressureCompTitle: TextView get() = titleText; set(view) { titleText = view }
    lateinit var dateRangeCurrent: TextView
    lateinit var dateRangePrevious: TextView
    lateinit var daysRecyclerview: RecyclerView
    lateinit var daysRecyclerviewBp: RecyclerView
    lateinit var currentValueText: TextView
    var lastRecord: TextView get() = currentValueText; set(view) { currentValueText = view }
    lateinit var previousValueText: TextView
    var lastSevenDayAverage: TextView get() = previousValueText; set(view) { previousValueText = view }
    lateinit var lineChart: LineChart
    lateinit var placeHolderLayout: LinearLayout
    lateinit var differenceText: TextView
    var plusMinus: TextView get() = differenceText; set(view) { differenceText = view }
    lateinit var selectedItem: TextView
}
