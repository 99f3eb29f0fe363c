/*
 * Saves the assigned store string under the Facebook assigned-store key when invoked as a suspend
 * transform over mutable preferences.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFBUserAssignedStore2(private val assignedStore: String) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.USER_FB_ASSIGNED_STORE_CONFIRM, assignedStore
        )
    }
}
