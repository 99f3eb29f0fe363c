package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

/** Actual implementation for [UserRepository.clear]; one function per file. */
internal fun clearPreferences(preferences: MutablePreferences) {
    // Removes every key in this store, not only the senior/PWD entries.
    preferences.clear()
}
