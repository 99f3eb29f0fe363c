/*
 * Stores the coupon expiry date exactly as the given string, with no parsing or format check.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCouponDateExpired(preferences: MutablePreferences, date: String) {
    preferences[PreferenceKey.COUPON_DATE_EXPIRED] = date
}
