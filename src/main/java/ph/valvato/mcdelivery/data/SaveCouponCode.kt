/*
 * Writes the coupon code string into the given mutable preferences, overwriting any stored code.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCouponCode(preferences: MutablePreferences, data: String) {
    preferences[PreferenceKey.COUPON_CODE] = data
}
