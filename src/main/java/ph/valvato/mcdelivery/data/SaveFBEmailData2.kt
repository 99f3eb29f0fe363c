/*
 * Writes the Facebook email string into mutable preferences under its key, and each invoke
 * overwrites whatever was stored there.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFBEmailData2(private val email: String) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.KEY_FB_EMAIL_ADDRESS, email
        )
    }
}
