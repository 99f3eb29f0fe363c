/*
 * Serializes the upsell response to JSON with Gson and stores it under the bag upsell key, writing
 * an empty string when null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson

import ph.valvato.mcdelivery.models.coupon.UpsellResponse

fun MutablePreferences.saveUpsellCouponMyBag(data: UpsellResponse?) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_MYBAG] = if (data != null) Gson().toJson(data) else ""
}
