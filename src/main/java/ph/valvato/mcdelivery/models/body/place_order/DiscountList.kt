/*
 * Holds a display name and a string id; the constructor takes name before id.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class DiscountList
(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String
) : BaseModel
