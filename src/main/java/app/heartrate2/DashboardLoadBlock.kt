package app.heartrate2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A heart-rate dashboard load in the suspend-block form the decompiled Java launchers take
 * (`w0_2.F(fragment, new X(fragment, null))` in PickerOptionClickListener): each subclass runs its
 * file's load on the fragment.
 */
abstract class DashboardLoadBlock(private val load: suspend () -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        load.startCoroutineUninterceptedOrReturn(continuation)
}
