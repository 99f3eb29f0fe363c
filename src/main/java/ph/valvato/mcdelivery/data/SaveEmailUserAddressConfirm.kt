/*
 * Saves the confirmed email user address; a null address is stored as the text "No Selected
 * Address" instead.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveEmailUserAddressConfirm(preferences: MutablePreferences, userAddress: String?) {
    preferences[PreferenceKey.USER_EMAIL_ADDRESS_CONFIRM] = userAddress ?: "No Selected Address"
}
