/*
 * Writes the city string under the Facebook city-confirm key, so a later read of that key returns
 * this value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFBUserCityConfirm2(private val userCity: String) :
    suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.USER_FB_CITY_CONFIRM, userCity
        )
    }
}
