/*
 * Describes one chosen add-on for Gson: its id, how many were picked, and its price.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class SelectedAddOns(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("price")
    val price: Double
) : BaseModel
