/*
 * Runs a block on a new MutablePreferences built from a copied map of the snapshot's entries and
 * flagged false, then returns it.
 */
package preferences

import java.util.Collections
import java.util.LinkedHashMap

internal suspend fun ReadPreferencesLambda(block: suspend (MutablePreferences) -> Unit, snapshot: Preferences): MutablePreferences {
    val preferences = snapshot as MutablePreferences
    val deepCopyOfPreferences = MutablePreferences(LinkedHashMap(Collections.unmodifiableMap(preferences.preferencesMap)), false)
    block.invoke(deepCopyOfPreferences)
    return deepCopyOfPreferences
}
