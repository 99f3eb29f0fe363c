/*
 * Writes the given Boolean flag under the guest category upsell preference key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveUpsellCouponGuestCategory(data: Boolean) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_CATEGORY] = data
}
