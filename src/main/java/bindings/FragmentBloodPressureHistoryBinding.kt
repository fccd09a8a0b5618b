package bindings

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart

/**
 * Hand-built view binding of blood_pressure_comp_fragment (BloodPressureComparisionFragment),
 * filled field by field after the views are looked up: period chips, type chips
 * (systolic/diastolic/pulse), the current and previous averages and the comparison line chart.
 */
class FragmentBloodPressureHistoryBinding {
    lateinit var root: LinearLayout
    lateinit var bloodPressureCompTitle: TextView
    lateinit var dateRangeCurrent: TextView
    lateinit var dateRangePrevious: TextView
    lateinit var daysRecyclerview: RecyclerView
    lateinit var daysRecyclerviewBp: RecyclerView
    lateinit var lastRecord: TextView
    lateinit var lastSevenDayAverage: TextView
    lateinit var lineChart: LineChart
    lateinit var placeHolderLayout: LinearLayout
    lateinit var plusMinus: TextView
    lateinit var selectedItem: TextView
}
