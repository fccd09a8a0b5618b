// Stand-in: androidx.datastore's preferences.core.MutablePreferences: the entries in preferencesMap and the
// committed flag that an edit sets.
package preferences

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(val preferencesMap: MutableMap<Any, Any>, startCommitted: Boolean) : Preferences() {
    val committed = AtomicBoolean(startCommitted)
}
