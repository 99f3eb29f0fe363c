/*
 * Saves the Facebook address confirmation into mutable preferences when invoked.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFBUserAddressConfirm2(private val userAddress: String?) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        // A null address is stored as the fixed text "No Selected Address", so the key always gets
        // a value.
        preferences.set(
            UserRepository.PreferenceKey.USER_FB_ADDRESS_CONFIRM, userAddress ?: "No Selected Address"
        )
    }
}
