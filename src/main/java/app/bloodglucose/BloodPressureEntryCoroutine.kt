/*
 * Suspend wrapper that asks the given activity to save its measurement.
 */
package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity

suspend fun bloodPressureEntryCoroutine(activity: BloodPressureManualEntryActivity){
    activity.saveMeasurement(activity)
}
