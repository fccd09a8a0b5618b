package flow

import flow.c_2
import vd.o_2

// Drops values while the predicate holds; after the first miss every value passes.
class FilteringCollector<T>(
    val state: o_2,
    val downstream: c_2<T>,
    val predicate: suspend (T) -> Boolean,
) : c_2<T> {
    override suspend fun k(value: T) {
        // Once state.m is set, the predicate is never evaluated again.
        if (state.m) return downstream.k(value)
        if (!predicate(value)) {
            // Set before emitting, so the first non-matching value itself passes downstream.
            state.m = true
            downstream.k(value)
        }
    }
}
