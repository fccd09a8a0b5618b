/*
 * Adds a suspending load() to the edit screen that only calls updateRecord().
 */
package app.heartrate2

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity

internal suspend fun EditDeleteHeartRateActivity.load() = updateRecord()
