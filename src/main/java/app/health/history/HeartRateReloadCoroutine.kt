/*
 * Re-runs loadChartData on the heart rate comparison fragment for its current selectedState, with
 * the span argument fixed at 3.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.HeartRateComparisionFragment

import java.util.Date

class HeartRateReloadCoroutine(
    private val fragment: HeartRateComparisionFragment
) {

    suspend operator fun invoke() {

        val state = fragment.selectedState

        Date()

        fragment.loadChartData(
            state,
            3
        )
    }
}
