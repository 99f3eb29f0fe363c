package ph.valvato.mcdelivery.models.body.gcash

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The SerializedName keys, not the property names, set the serialized field names.
 */
data class GscPwd(
    @field:SerializedName("discount_count") val discountCount: Int,
    @field:SerializedName("type") val type: String
) : BaseModel
