/*
 * Top-level Gson request body for a guest checkout computation, made of a store id, a pickup flag,
 * scpwd entries and guest cart items.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * Both lists are non-null types, so send empty lists when none apply.
 */
data class CheckoutGuestComputationBody(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("for_pickup")
    val forPickup: Boolean,
    @SerializedName("scpwd_list")
    val scpwdList: List<Scpwd>,
    @SerializedName("food_cart_items_guest")
    val foodCartItemsGuest: List<CGFoodCartItemsGuest>
) : BaseModel
