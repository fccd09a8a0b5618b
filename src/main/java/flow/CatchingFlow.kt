package flow

import flow.b_2
import flow.c_2
import nb.c0_2
import pc.a_2

// Collects the upstream flow and hands any upstream failure to the catch action.
class CatchingFlow<T>(
    val upstream: b_2<T>,
    catchAction: c0_2,
) : b_2<T> {
    /**
     * Unchecked: a lambda of another shape fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    val catchAction = catchAction as suspend c_2<T>.(Throwable) -> Unit

    override suspend fun a(collector: c_2<T>) {
        val result = a_2.h(upstream, collector)
        // Only a non-null result reaches catchAction, with collector as receiver.
        if (result != null) catchAction(collector, result)
    }
}
