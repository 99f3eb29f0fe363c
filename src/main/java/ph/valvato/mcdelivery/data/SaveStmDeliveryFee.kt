/*
 * Stores the STM delivery fee as a string in preferences, replacing any previous value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

fun MutablePreferences.saveStmDeliveryFee(delivery: String) {
    this[PreferenceKey.STM_DELIVERY_FEE] = delivery
}
