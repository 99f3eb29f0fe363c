/*
 * Gson request body entry giving a discount count and a type string, keyed discount_count and
 * type.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CGScpwd(
    @SerializedName("discount_count")
    val discountCount: Int,
    @SerializedName("type")
    val type: String
) : BaseModel
