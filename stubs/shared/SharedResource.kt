// Stand-in: gRPC's SharedResourceHolder.Resource: create() makes the shared instance, close(instance) frees it.
package shared

interface SharedResource<T> {
    fun create(): T
    fun close(instance: T)
}
