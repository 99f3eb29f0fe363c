/*
 * Captures the UpsellResponse type so Gson can parse JSON into it.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.coupon.UpsellResponse

class CouponsUpsellResponseToken : TypeToken<UpsellResponse?>()
