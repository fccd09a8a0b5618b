// Stand-in: kotlinx.coroutines.flow's catchImpl: h(upstream, collector) collects upstream into collector and
// returns what upstream threw (null when it completed); a failure thrown by the collector itself is rethrown.
package pc

import flow.TransparentCollector
import flow.b_2
import flow.c_2
import vd.p_2

object a_2 {
    @JvmStatic
    suspend fun <T> h(upstream: b_2<T>, collector: c_2<T>): Throwable? {
        val fromDownstream = p_2()
        try {
            upstream.a(TransparentCollector(collector, fromDownstream))
        } catch (e: Throwable) {
            if (e === fromDownstream.m) throw e
            return e
        }
        return null
    }
}
