package com.example.myhealthhub.ui.rangebarchart

import android.content.Context
import android.util.AttributeSet
import app.chart.range.RangeBarChartData
import app.chart.range.RangeBarDataProvider
import app.chart.range.RangeBarRenderer
import com.github.mikephil.charting.charts.BarChart

/**
 * The blood-pressure range chart: a bar chart whose bars run from each reading's diastolic to its
 * systolic value, drawn by RangeBarRenderer.
 */
class RangeBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarChart(context, attrs), RangeBarDataProvider {

    override fun init() {
        super.init()
        mRenderer = RangeBarRenderer(this, mAnimator, mViewPortHandler)
    }

    override fun getRangeBarData(): RangeBarChartData = data as RangeBarChartData

    /** The x axis starts no later than half a bar before [x]. */
    fun setMinimum(x: Float) {
        xAxis.axisMinimum = minOf(x, data?.xMin ?: x) - 0.5f
        notifyDataSetChanged()
    }

    /** The x axis ends no earlier than half a bar after [x]. */
    fun setMaximum(x: Float) {
        xAxis.axisMaximum = maxOf(x, data?.xMax ?: x) + 0.5f
        notifyDataSetChanged()
    }

    /** Scrolls so that the entry at [index] is at the left edge, as far as the content allows. */
    fun moveToEntry(index: Int) {
        moveViewToX(index.toFloat())
    }
}
