/*
 * Writes the confirmed assigned store string into the caller's mutable preferences, replacing any
 * earlier store.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveEmailUserAssignedStore(preferences: MutablePreferences, assignedStore: String) {
    preferences[PreferenceKey.USER_EMAIL_ASSIGNED_STORE_CONFIRM] = assignedStore
}
