/*
 * Suspending wrapper that asks the edit activity to delete its item.
 */
package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity

suspend fun EditBloodGlucoseSecondCoroutine(activity: EditBloodGlucoseActivity) {
    activity.deleteItem()
}
