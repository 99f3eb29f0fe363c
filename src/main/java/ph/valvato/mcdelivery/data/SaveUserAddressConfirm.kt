/*
 * Stores the address string under the address-confirm key, writing the literal "No Selected
 * Address" when it is null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveUserAddressConfirm(userAddress: String?) {
    this[UserRepository.PreferenceKey.USER_ADDRESS_CONFIRM] = userAddress ?: "No Selected Address"
}
