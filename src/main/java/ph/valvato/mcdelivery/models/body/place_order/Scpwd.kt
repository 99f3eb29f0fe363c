/*
 * Gson maps this discount part of an order body to JSON: a required type string plus an optional
 * total count and optional per-type counts.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class Scpwd(

    @SerializedName("discount_count")
    val discountCount: Int? = null,

    @SerializedName("type")
    val type: String,

    @SerializedName("discount_count_per_type")
    val discountCountPerType: ScpwdCount? = null
) : BaseModel
