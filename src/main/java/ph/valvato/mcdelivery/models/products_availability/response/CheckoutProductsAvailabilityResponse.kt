/*
 * Holds a parsed availability check: a status code, a flag for any unavailable item, and the
 * unavailable items, which may be null.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * placeOrder has no SerializedName, so its JSON key comes from the Gson naming policy in use
 * rather than an explicit key.
 */
data class CheckoutProductsAvailabilityResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("has_unavailable_item") val hasUnavailableItem: Boolean,
    @SerializedName("unavailable_items") val unavailableItems: UnavailableItems?,
    val placeOrder: Boolean,
) : BaseModel
