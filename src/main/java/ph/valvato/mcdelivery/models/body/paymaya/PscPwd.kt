/*
 * Pairs a discount count with a type string, which Gson writes as discount_count and type.
 */
package ph.valvato.mcdelivery.models.body.paymaya

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class PscPwd(
    @SerializedName("discount_count")
    val discountCount: Int,
    @SerializedName("type")
    val type: String
) : BaseModel
