/*
 * Suspend wrapper that passes the activity to the activity class's save function.
 */
package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity

suspend fun manualAddBloodGlucoseCoroutine(activity: ManualAddBloodGlucoseActivity){
    ManualAddBloodGlucoseActivity.save(activity)
}
