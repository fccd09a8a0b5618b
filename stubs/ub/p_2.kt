// Stand-in: Gson's ObjectConstructor: k() makes a new instance.
package ub

interface p_2 {
    fun k(): Any
}
