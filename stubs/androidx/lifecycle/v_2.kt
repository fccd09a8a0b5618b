// Stand-in: androidx.lifecycle's LifecycleRegistry under its obfuscated name: i(event) hands the event on to the served registry.
package androidx.lifecycle

open class v_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun i(event: Lifecycle.Event) = handleLifecycleEvent(event)
}
