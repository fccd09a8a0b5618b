/*
 * Adds a file-private suspending reset() that only calls deleteRecord() on the edit screen.
 */
package app.heartrate2

import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity

private suspend fun EditDeleteHeartRateActivity.reset() = deleteRecord()
