/*
 * Pairs a discount count with a type string, read from JSON under the discount_count and type
 * keys.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckoutScpwd(
    @SerializedName("discount_count")
    val discountCount: Int,

    @SerializedName("type")
    val type: String
) : BaseModel
