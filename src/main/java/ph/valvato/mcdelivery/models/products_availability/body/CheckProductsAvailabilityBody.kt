/*
 * Builds the top-level availability-check request from an AdvanceOrder, the list of guest cart
 * items and the store id; Gson serializes the store id as a JSON string rather than a number.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckProductsAvailabilityBody(
    @SerializedName("advance_order")
    val advanceOrder: AdvanceOrder,
    @SerializedName("food_cart_items_guest")
    val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @SerializedName("store_id")
    val storeId: String
) : BaseModel
