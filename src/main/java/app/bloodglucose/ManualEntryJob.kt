package app.bloodglucose

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The save button's coroutine body of the blood-pressure add screen (ActionClickListener's
 * default action), in the suspend-block form the Java launcher takes: it runs
 * bloodPressureEntryCoroutine, which saves the reading and closes the screen.
 */
class ManualEntryJob(
    private val activity: BloodPressureManualEntryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { bloodPressureEntryCoroutine(activity) }).startCoroutineUninterceptedOrReturn(continuation)
}
