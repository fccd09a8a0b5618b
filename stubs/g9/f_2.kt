// Stand-in: a library callback interface that AppUtils implements with no-ops: l() and p(index, value).
package g9

interface f_2 {
    fun l()
    fun p(index: Int, value: Any?)
}
