/*
 * Stores the first-launch flag as a boolean preference, and false is written as a value rather
 * than cleared.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFirstLaunch2(private val firstLaunch: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.firstLaunch, firstLaunch
        )
    }
}
