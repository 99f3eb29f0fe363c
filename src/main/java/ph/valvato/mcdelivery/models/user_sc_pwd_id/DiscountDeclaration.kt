package ph.valvato.mcdelivery.models.user_sc_pwd_id

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field has a default, so this can be built without arguments.
 */
data class DiscountDeclaration(
    @JsonKey("id") val id: Int = 0,
    @JsonKey("title") val title: String = "",
    @JsonKey("content") val content: String = "",
    @JsonKey("status") val status: String = "",
    @JsonKey("type") val declarationType: String = "",
) : BaseModel
