/*
 * Writes the given city string into mutable preferences under the email city-confirm key, in the
 * suspend-transform shape that DataStore's edit accepts.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveEmailUserCityConfirm2(private val userCity: String) :
    suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.USER_EMAIL_CITY_CONFIRM, userCity
        )
    }
}
