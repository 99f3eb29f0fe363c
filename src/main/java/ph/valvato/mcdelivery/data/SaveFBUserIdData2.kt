/*
 * Stores the Facebook user id string in mutable preferences under its key, replacing any earlier
 * id on each invoke.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFBUserIdData2(private val fbUserId: String) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.KEY_FB_USER_ID, fbUserId
        )
    }
}
