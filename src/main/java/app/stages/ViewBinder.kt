package app.stages

import android.content.Context
import app.bloodpressure.LabelPair
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R

/**
 * The blood-pressure stage legend of the add and edit screens, in the order StageAdapter tints
 * and the classifiers select (0 hypotension .. 5 hypertensive): each stage's name and range.
 */
object ViewBinder {
    @JvmStatic
    fun stageItems(context: Context): ArrayList<LabelPair> {
        val stages = listOf(
            R.string.hypotension to R.string.bp_range_hypotension,
            R.string.normal to R.string.bp_range_normal,
            R.string.elevated to R.string.bp_range_elevated,
            R.string.hypertension_stage_one to R.string.bp_range_stage_one,
            R.string.hypertension_stage_two to R.string.bp_range_stage_two,
            R.string.hypertensive to R.string.bp_range_hypertensive,
        )
        return stages.mapTo(ArrayList()) { (title, range) ->
            LabelPair().apply {
                this.title = context.getString(title)
                this.subtitle = context.getString(range)
            }
        }
    }
}
