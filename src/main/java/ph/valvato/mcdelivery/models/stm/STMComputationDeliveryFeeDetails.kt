package ph.valvato.mcdelivery.models.stm

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike the other STM detail models, total is an Int and there is no name or code.
 */
data class STMComputationDeliveryFeeDetails(

    @JsonKey("price")
    val price: String,

    @JsonKey("qty")
    val quantity: Int,

    @JsonKey("total")
    val total: Int
) : BaseModel
