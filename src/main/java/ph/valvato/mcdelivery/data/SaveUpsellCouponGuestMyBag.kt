/*
 * Writes the given Boolean flag under the guest bag upsell preference key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveUpsellCouponGuestMyBag(data: Boolean) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_MYBAG] = data
}
