/*
 * Captures the generic type UpsellResponse through a TypeToken subclass for Gson deserialization.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import com.google.gson.reflect.TypeToken

import ph.valvato.mcdelivery.models.coupon.UpsellResponse

class UpsellResponseTypeToken : TypeToken<UpsellResponse>()
