// Stand-in: datastore's InitializerApi: a(transform) updates the stored data.
package y0

interface d0_2 {
    suspend fun a(transform: f_2): Any?
}
