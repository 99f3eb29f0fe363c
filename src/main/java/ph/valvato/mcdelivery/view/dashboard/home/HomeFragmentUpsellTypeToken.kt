/*
 * Subclassing TypeToken gives Gson the UpsellResponse type to deserialize into.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import com.google.gson.reflect.TypeToken

import ph.valvato.mcdelivery.models.coupon.UpsellResponse

class HomeFragmentUpsellTypeToken : TypeToken<UpsellResponse>()
