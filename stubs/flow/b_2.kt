// Stand-in (issue #15): kotlinx.coroutines.flow.Flow under the obfuscated name the copied flow operators use; a(collector) collects.
package flow

interface b_2<T> {
    suspend fun a(collector: c_2<T>)
}
