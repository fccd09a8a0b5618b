/*
 * Suspending wrapper that has the activity update its item, passing itself.
 */
package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity

suspend fun EditBloodGlucoseFirstCoroutine(activity: EditBloodGlucoseActivity) {
    activity.updateItem(activity)
}
