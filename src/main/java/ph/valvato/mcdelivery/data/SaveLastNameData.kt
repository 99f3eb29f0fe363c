/*
 * Stores the last-name string under KEY_LAST_NAME in these preferences, replacing any earlier
 * value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveLastNameData(lastNameData: String) {
    this[UserRepository.PreferenceKey.KEY_LAST_NAME] = lastNameData
}
