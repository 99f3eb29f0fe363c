/*
 * Writes the given Boolean flag under the guest home upsell preference key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveUpsellCouponGuestHome(data: Boolean) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_HOME] = data
}
