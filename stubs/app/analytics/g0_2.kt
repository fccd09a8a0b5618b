// Stand-in: a supplier interface (Guava/Phenotype Supplier): a() gives the value.
package app.analytics

interface g0_2 {
    fun a(): Any?
}
