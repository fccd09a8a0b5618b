// Stand-in: Firebase components' ComponentFactory: a(container) creates the component.
package s2

interface d_2 {
    fun a(container: l.u3_2): Any?
}
