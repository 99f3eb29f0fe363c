package ph.valvato.mcdelivery.models.city_list

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All four fields, ids included, are Strings, so provinceId matching is textual.
 */
data class City(
    @b_2("description")
    val description: String,
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("province_id")
    val provinceId: String
) : BaseModel
