package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All fields are required except rtaId, which defaults to an empty string yet still accepts null.
 */
data class StoreDetails(
    @b_2("area_subd_district")
    val areaSubdDistrict: String,

    @b_2("city")
    val city: String,

    @b_2("coordinates")
    val coordinates: String,

    @b_2("intersect_street")
    val intersectStreet: String,

    @b_2("relevance")
    val relevance: String,

    @b_2("rta_id")
    val rtaId: String? = "",

    @b_2("store_code")
    val storeCode: String,

    @b_2("store_id")
    val storeId: Int,

    @b_2("store_name")
    val storeName: String,

    @b_2("street")
    val street: String
) : BaseModel
