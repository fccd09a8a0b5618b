package manualadd

import com.example.myhealthhub.ui.manual_add.ManualAddActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The save button's coroutine body of the heart-rate add screen (ManualAddClickListener's default
 * action), in the suspend-block form the Java launcher takes: it runs saveManualEntry, which checks
 * the value, stores the reading and closes the screen.
 */
class ManualAddSuspendLambda(
    private val activity: ManualAddActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { saveManualEntry(activity) }).startCoroutineUninterceptedOrReturn(continuation)
}
