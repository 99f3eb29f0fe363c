package ph.valvato.mcdelivery.models.body.gcash

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The JsonName keys, not the property names, set the serialized field names.
 */
data class GscPwd(
    @field:JsonName("discount_count") val discountCount: Int,
    @field:JsonName("type") val type: String
) : BaseModel
