/*
 * Gson nests a ValidDeliveryDateData object under the JSON key data, beside an integer status.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ValidDeliveryDateResponse(
    @SerializedName("data")
    val `data`: ValidDeliveryDateData,
    @SerializedName("status")
    val status: Int
): BaseModel
