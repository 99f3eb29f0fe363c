/*
 * Gson maps the JSON key delivery_date_valid_days onto this single integer field.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ValidDeliveryDateData(
    @SerializedName("delivery_date_valid_days")
    val deliveryDateValidDays: Int
): BaseModel
