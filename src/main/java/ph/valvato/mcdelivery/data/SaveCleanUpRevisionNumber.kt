/*
 * Writes the cleanup revision number, as an Int, into the given mutable preferences, replacing any
 * previous value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCleanUpRevisionNumber(preferences: MutablePreferences, cleanUpRevisionNumber: Int) {
    preferences[PreferenceKey.CLEANUP_REVISION_NUMBER] = cleanUpRevisionNumber
}
