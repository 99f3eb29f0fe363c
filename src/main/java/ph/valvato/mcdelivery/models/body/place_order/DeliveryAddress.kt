package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * No field has a default or allows null, so blank parts must be passed explicitly; only id and
 * cityId are numeric.
 */
data class DeliveryAddress
(
    @b_2("id")
    val id: Int,
    @b_2("company_name")
    val companyName: String,
    @b_2("building")
    val building: String,
    @b_2("floor")
    val floor: String,
    @b_2("area")
    val area: String,
    @b_2("street")
    val street: String,
    @b_2("landmark")
    val landmark: String,
    @b_2("city_id")
    val cityId: Int,
    @b_2("address_remarks")
    val addressRemarks: String
) : BaseModel
