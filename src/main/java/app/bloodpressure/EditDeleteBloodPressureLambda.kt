package app.bloodpressure

import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The edit screen's save button coroutine body (ClickHandler 8), in the suspend-block form the
 * Java launcher takes: it runs updateEditedRecord, which writes the changed reading.
 */
class EditDeleteBloodPressureLambda(
    private val activity: EditDeleteBloodPressureActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        updateEditedRecord(activity).startCoroutineUninterceptedOrReturn(scope, continuation)
}
