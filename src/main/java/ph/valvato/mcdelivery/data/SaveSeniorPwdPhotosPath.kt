/*
 * Stores the given senior/PWD photos path string in preferences, replacing any previous value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

fun MutablePreferences.saveSeniorPwdPhotosPath(path: String) {
    this[PreferenceKey.SENIORPWD_PHOTOSPATH] = path
}
