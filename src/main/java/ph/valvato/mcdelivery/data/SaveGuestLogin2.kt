/*
 * Records the guest login flag as a boolean preference, kept apart from the guest-button-selected
 * key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveGuestLogin2(private val isLogin: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.KEY_LOGIN_GUEST, isLogin
        )
    }
}
