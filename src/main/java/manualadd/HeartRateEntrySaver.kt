package manualadd

import com.example.myhealthhub.ui.manual_add.ManualAddActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the reading of the heart-rate add screen: SaveHeartRateCoroutine builds the HeartRateItem
 * from the screen's fields and inserts it. Room does not run on the main thread, so the insert runs
 * on the IO dispatcher. Returns the new row id.
 */
class HeartRateEntrySaver(private val activity: ManualAddActivity) {
    @Suppress("UNCHECKED_CAST")
    suspend fun save(): Long =
        withContext(Dispatchers.IO, SaveHeartRateCoroutine(activity, null) as suspend CoroutineScope.() -> Any?) as Long
}
