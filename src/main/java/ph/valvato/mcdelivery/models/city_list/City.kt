/*
 * Represents one city entry that Gson reads from JSON, keeping id and province_id as strings.
 */
package ph.valvato.mcdelivery.models.city_list

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class City(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("province_id")
    val provinceId: String
) : BaseModel
