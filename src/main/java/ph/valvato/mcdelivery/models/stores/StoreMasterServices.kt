/*
 * Holds one service entry read by Gson from JSON id and service_name, with no selection flag.
 */
package ph.valvato.mcdelivery.models.stores

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class StoreMasterServices(
    @SerializedName("id")
    val id: Int,
    @SerializedName("service_name")
    val servicesName: String
): BaseModel
