// Stand-in: gRPC's CompositeReadableBuffer.ReadOperation: f(buffer, length, destination, value) reads from buffer.
package zc

interface u5_2 {
    fun f(buffer: l4_2, length: Int, destination: Any?, value: Int): Int
}
