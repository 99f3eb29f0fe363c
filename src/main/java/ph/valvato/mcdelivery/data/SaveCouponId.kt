package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

/**
 * The couponId argument is written under COUPON_ID, replacing any earlier value.
 */
suspend fun saveCouponId(preferences: MutablePreferences, couponId:String) {
    preferences[PreferenceKey.COUPON_ID] = couponId
}
