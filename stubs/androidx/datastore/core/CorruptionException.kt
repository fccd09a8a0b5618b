// Stand-in (issue #15): androidx.datastore's CorruptionException (datastore is not served by the registries here): the
// stored data could not be read.
package androidx.datastore.core

import java.io.IOException

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
