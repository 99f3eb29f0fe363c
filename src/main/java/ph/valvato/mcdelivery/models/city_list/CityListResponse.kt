package ph.valvato.mcdelivery.models.city_list

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * status is a raw Int code; cityList is declared non-null but may be empty.
 */
data class CityListResponse(
    @b_2("city_list")
    val cityList: List<City>,
    @b_2("status")
    val status: Int
) : BaseModel
