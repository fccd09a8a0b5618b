/*
 * Suspending wrapper that lets coroutine code call the activity's saveEntry.
 */
package manualadd

import com.example.myhealthhub.ui.manual_add.ManualAddActivity

suspend fun saveManualEntry(activity: ManualAddActivity) {
    activity.saveEntry()
}
