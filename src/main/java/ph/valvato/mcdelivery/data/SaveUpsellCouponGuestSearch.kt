/*
 * Writes the given Boolean flag under the guest search upsell preference key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveUpsellCouponGuestSearch(data: Boolean) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_SEARCH] = data
}
