package ph.valvato.mcdelivery.models.stm

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Here price is a Double, unlike the String price in the addon and delivery-fee detail models.
 */
data class STMComputationFoodPackageDetails(

    @JsonKey("name")
    val name: String,

    @JsonKey("code")
    val code: String,

    @JsonKey("price")
    val price: Double,

    @JsonKey("qty")
    val quantity: Int,

    @JsonKey("total")
    val total: Double
) : BaseModel
