package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All ten fields are non-null Strings, cityId included, so a missing address part needs a string
 * rather than null.
 */
data class DeliveryAddressDetail(

    @b_2("company_name")
    val companyName : String,

    @b_2("building")
    val building : String,

    @b_2("floor")
    val floor : String,

    @b_2("area")
    val area : String,

    @b_2("street")
    val street : String,

    @b_2("landmark")
    val landmark : String,

    @b_2("city_id")
    val cityId : String,

    @b_2("city_name")
    val cityName : String,

    @b_2("address_remarks")
    val addressRemarks : String,

    @b_2("full_address")
    val fullAddress : String,

) : BaseModel
