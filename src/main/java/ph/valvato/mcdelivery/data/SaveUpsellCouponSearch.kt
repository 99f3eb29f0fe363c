/*
 * Serializes the upsell response to JSON with Gson and stores it under the search upsell key,
 * writing an empty string when null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson

import ph.valvato.mcdelivery.models.coupon.UpsellResponse

fun MutablePreferences.saveUpsellCouponSearch(data: UpsellResponse?) {
    this[UserRepository.PreferenceKey.COUPON_UPSELL_SEARCH] = if (data != null) Gson().toJson(data) else ""
}
