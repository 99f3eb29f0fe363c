/*
 * Writes the assigned store into the preferences being edited, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserAssignedStoreEdit(
    assignedStore: String
) {
    this[UserRepository.PreferenceKey.USER_ASSIGNED_STORE_CONFIRM] = assignedStore
}
