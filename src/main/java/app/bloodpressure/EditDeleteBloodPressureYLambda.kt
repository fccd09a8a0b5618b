/*
 * Builds a suspend block that runs EditDeleteBloodPressureActivity.updateRecord on the given
 * activity inside a coroutine scope.
 */
package app.bloodpressure

import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity
import kotlinx.coroutines.CoroutineScope

fun updateEditedRecord(activity: EditDeleteBloodPressureActivity): suspend CoroutineScope.() -> Unit = {
    EditDeleteBloodPressureActivity.updateRecord(activity)
}
