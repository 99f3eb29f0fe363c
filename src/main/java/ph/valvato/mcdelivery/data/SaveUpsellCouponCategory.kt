/*
 * Serializes the upsell response to JSON with Gson and stores it under the category upsell key,
 * writing an empty string when null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson

import ph.valvato.mcdelivery.models.coupon.UpsellResponse

fun MutablePreferences.saveUpsellCouponCategory(data: UpsellResponse?) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_CATEGORY] = if (data != null) Gson().toJson(data) else ""
}
