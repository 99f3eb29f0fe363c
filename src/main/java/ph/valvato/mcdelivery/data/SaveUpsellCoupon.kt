/*
 * Stores the upsell coupon response as JSON in preferences. Passing null writes an empty string
 * rather than removing the key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey
import ph.valvato.mcdelivery.models.coupon.UpsellResponse

fun MutablePreferences.saveUpsellCoupon(
    data: UpsellResponse?
) {
    this[PreferenceKey.COUPON_UPSELL] = if(data != null) Gson().toJson(data) else ""
}
