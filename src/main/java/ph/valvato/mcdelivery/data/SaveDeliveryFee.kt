/*
 * Stores the delivery fee as an unparsed string in the given mutable preferences, overwriting any
 * prior fee.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveDeliveryFee(preferences: MutablePreferences, delivery:String) {
    preferences[PreferenceKey.DELIVERY_FEE] = delivery
}
