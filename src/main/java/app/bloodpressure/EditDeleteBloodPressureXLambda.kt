/*
 * Builds a suspend block that runs EditDeleteBloodPressureActivity.deleteRecord on the given
 * activity inside a coroutine scope.
 */
package app.bloodpressure

import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity
import kotlinx.coroutines.CoroutineScope

fun deleteEditedRecord(activity: EditDeleteBloodPressureActivity): suspend CoroutineScope.() -> Unit = {
    EditDeleteBloodPressureActivity.deleteRecord(activity)
}
