package flow

import flow.c_2
import vd.p_2

// Remembers an exception thrown downstream before passing it on.
class TransparentCollector<T>(
    val collector: c_2<T>,
    val handler: p_2,
) : c_2<T> {
    override suspend fun k(value: T) {
        try {
            collector.k(value)
        } catch (e: Throwable) {
            // Only records the failure; rethrowing keeps it visible to the caller.
            handler.m = e
            throw e
        }
    }
}
