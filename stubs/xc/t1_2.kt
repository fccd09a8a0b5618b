// Stand-in: gRPC's SharedResourceHolder.Resource of a scheduled executor: c() creates it, b(instance) closes it.
package xc

import java.util.concurrent.ScheduledExecutorService

interface t1_2 {
    fun b(o: Any?)
    fun c(): ScheduledExecutorService
}
