package ph.valvato.mcdelivery.models.body

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike the string-typed bodies, both ids here are Int and default to 0 when omitted.
 */
data class UserIdWStoreIdBody(
    @JsonKey("user_id")
    var userId: Int = 0,
    @JsonKey("store_id")
    var storeId: Int = 0
) : BaseModel
