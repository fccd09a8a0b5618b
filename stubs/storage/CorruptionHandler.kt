// Stand-in: androidx.datastore's CorruptionHandler (decides what replaces data that could not be read).
package storage

import androidx.datastore.core.CorruptionException

interface CorruptionHandler {
    fun handleCorruption(exception: CorruptionException): Any
}
