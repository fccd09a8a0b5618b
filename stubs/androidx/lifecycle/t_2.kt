// Stand-in: androidx.lifecycle's LifecycleOwner as the merged code reads it: h() gives its lifecycle.
package androidx.lifecycle

interface t_2 {
    fun h(): Any
}
