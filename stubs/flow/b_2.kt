// Stand-in: kotlinx.coroutines.flow.Flow under the obfuscated name the copied flow operators use; a(collector) collects.
package flow

interface b_2<T> {
    suspend fun a(collector: c_2<T>)
}
