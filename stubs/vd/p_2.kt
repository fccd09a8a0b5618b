// Stand-in: kotlin.jvm.internal.Ref.ObjectRef (a captured, settable value m).
package vd

class p_2 {
    @JvmField var m: Any? = null
}
