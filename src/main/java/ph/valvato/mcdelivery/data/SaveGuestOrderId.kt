/*
 * Stores the order id under GUEST_ORDER_ID in these preferences, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveGuestOrderId(orderId: String) {
    this[UserRepository.PreferenceKey.GUEST_ORDER_ID] = orderId
}
