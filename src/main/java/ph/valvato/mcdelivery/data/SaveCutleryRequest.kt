/*
 * Stores the cutlery request as a string in the given mutable preferences, replacing any earlier
 * choice.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCutleryRequest(preferences: MutablePreferences, cutlery:String) {
    preferences[PreferenceKey.REQUEST_CUTLERY] = cutlery
}
