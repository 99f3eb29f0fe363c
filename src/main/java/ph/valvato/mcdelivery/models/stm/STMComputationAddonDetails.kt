package ph.valvato.mcdelivery.models.stm

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String while total is a Double, so convert price before any arithmetic.
 */
data class STMComputationAddonDetails(

    @JsonKey("name")
    val name: String,

    @JsonKey("code")
    val code: String,

    @JsonKey("price")
    val price: String,

    @JsonKey("qty")
    val quantity: Int,

    @JsonKey("total")
    val total: Double
) : BaseModel
