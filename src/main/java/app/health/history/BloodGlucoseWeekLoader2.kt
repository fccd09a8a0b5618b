/*
 * Reloads the fragment's blood glucose chart for a seven-day range, keeping its currently selected
 * state.
 */
package app.health.history

import com.example.myhealthhub.ui.notifications.BloodGlucoseStatsFragment

import java.util.Date

internal class BloodGlucoseWeekLoader2(
    private val fragment: BloodGlucoseStatsFragment
) {
    suspend operator fun invoke() {
        Date()
        fragment.updateChartData(
            fragment.selectedState,
            7
        )
    }
}
