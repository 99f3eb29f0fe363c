/*
 * Writes the user's city into the preferences being edited, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserCityConfirmEdit(
    userCity: String
) {
    this[UserRepository.PreferenceKey.USER_CITY_CONFIRM] = userCity
}
