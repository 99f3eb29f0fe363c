/*
 * Stores the order id under ORDER_ID, replacing any earlier stored value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveOrderId(orderId: String) {
    this[UserRepository.PreferenceKey.ORDER_ID] = orderId
}
