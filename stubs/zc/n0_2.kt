// Stand-in: a gRPC stream predicate: j(stream).
package zc

interface n0_2 {
    fun j(o: Any?): Boolean
}
