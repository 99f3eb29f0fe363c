/*
 * Writes the store binding into the preferences being edited, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserStoreBindEdit(
    storeBind: String
) {
    this[UserRepository.PreferenceKey.USER_STORE_BIND] = storeBind
}
