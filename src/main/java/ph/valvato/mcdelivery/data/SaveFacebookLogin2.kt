/*
 * Records the Facebook login flag as a boolean preference, and passing false stores false rather
 * than removing the key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFacebookLogin2(private val isLogin: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.KEY_LOGIN_FACEBOOK, isLogin
        )
    }
}
