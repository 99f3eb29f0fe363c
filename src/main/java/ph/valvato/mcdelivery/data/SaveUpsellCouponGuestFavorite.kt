/*
 * Writes the given Boolean flag under the guest favorite upsell preference key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveUpsellCouponGuestFavorite(data: Boolean) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_FAVORITE] = data
}
