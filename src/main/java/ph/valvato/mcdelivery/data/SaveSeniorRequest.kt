/*
 * Writes the senior request string to preferences, overwriting the value stored before.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

fun MutablePreferences.saveSeniorRequest(request: String) {
    this[PreferenceKey.SENIOR_REQUEST] = request
}
