/*
 * Writes the first name string under its preference key, replacing the earlier value each time the
 * transform runs.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFirstNameData2(private val firstNameData: String) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.KEY_FIRST_NAME, firstNameData
        )
    }
}
