// Stand-in: kotlinx.coroutines.flow.FlowCollector under the obfuscated name the copied flow operators use; k(value) emits.
package flow

fun interface c_2<T> {
    suspend fun k(value: T)
}
