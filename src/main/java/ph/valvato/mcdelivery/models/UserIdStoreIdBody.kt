package ph.valvato.mcdelivery.models

import m3.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * storeId is text with no default, so it is required; userId defaults to 0.
 */
data class UserIdStoreIdBody(
    @JsonName("user_id")
    var userId: Int = 0,
    @JsonName("store_id")
    val storeId: String
) : BaseModel
