package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import com.google.gson.reflect.TypeToken

import ph.valvato.mcdelivery.models.coupon.UpsellResponse

/**
 * Gson TypeToken for UpsellResponse
 */
class CheckoutMyBagFragmentUpsellResponseToken : TypeToken<UpsellResponse>()
