package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isChecked has no SerializedName, is mutable and starts false on every instance.
 */
data class StoreMasterService(
    @SerializedName("id")
    val id: Int,
    @SerializedName("service_name")
    val serviceName: String,
    var isChecked: Boolean = false
) : BaseModel
