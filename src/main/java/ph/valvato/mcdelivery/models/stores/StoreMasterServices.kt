package ph.valvato.mcdelivery.models.stores

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Maps the same keys as StoreMasterService, but without the isChecked flag; the property is
 * servicesName.
 */
data class StoreMasterServices(
    @JsonKey("id")
    val id: Int,
    @JsonKey("service_name")
    val servicesName: String
): BaseModel
