package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

/**
 * The orderId argument is written under COUPON_ID, replacing any earlier value.
 */
suspend fun saveCouponId(preferences: MutablePreferences, orderId:String) {
    preferences[PreferenceKey.COUPON_ID] = orderId
}
