/*
 * Writes the given coupon id under the COUPON_ID_DEEPLINK key of the caller's mutable preferences.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCouponIdDeeplink(preferences: MutablePreferences, couponId:String) {
    preferences[PreferenceKey.COUPON_ID_DEEPLINK] = couponId
}
