/*
 * Stores the coupon's date-used string unparsed in the given mutable preferences, replacing any
 * earlier one.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCouponDateUsed(preferences: MutablePreferences, date: String) {
    preferences[PreferenceKey.COUPON_DATE_USED] = date
}
