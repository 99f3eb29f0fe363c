/*
 * Gson parses the whole city list response into this class, with its integer status beside the
 * list.
 */
package ph.valvato.mcdelivery.models.city_list

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CityListResponse(
    @SerializedName("city_list")
    val cityList: List<City>,
    @SerializedName("status")
    val status: Int
) : BaseModel
