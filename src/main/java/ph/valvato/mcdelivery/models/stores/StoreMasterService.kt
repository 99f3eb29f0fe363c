package ph.valvato.mcdelivery.models.stores

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isChecked has no JsonKey, is mutable and starts false on every instance.
 */
data class StoreMasterService(
    @JsonKey("id")
    val id: Int,
    @JsonKey("service_name")
    val serviceName: String,
    var isChecked: Boolean = false
) : BaseModel
