/*
 * Runs an edit block, then marks its result, which must be MutablePreferences, as committed.
 */
package preferences

internal suspend fun EditPreferencesLambda(block: suspend (Preferences) -> Preferences, preferences: Preferences): Preferences {
    val result = block.invoke(preferences)
    val mutablePreferences = result as MutablePreferences
    mutablePreferences.committed.set(true)
    return result
}
