/*
 * Records whether the guest button was selected by writing the boolean under its own key, separate
 * from the guest login flag.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveGuestButtonLoginSelected2(private val isLogin: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.set(
            UserRepository.PreferenceKey.KEY_BUTTON_GUEST_SELECTED, isLogin
        )
    }
}
