// Stand-in: kotlin.jvm.internal.Ref.BooleanRef (a captured, settable boolean m).
package vd

class o_2 {
    @JvmField var m: Boolean = false
}
