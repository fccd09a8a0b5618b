// Stand-in: a gRPC stream function: e(stream) gives an int of it.
package zc

interface m0_2 {
    fun e(o: Any?): Int
}
