package ph.valvato.mcdelivery.models.stm

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The data list may hold several entries or none.
 */
data class GetProductListSTMResponse(
    @JsonField("data") val data: List<GetProductListStmData>,
    @JsonField("message") val message: String,
    @JsonField("status") val status: Int
) : BaseModel
