package ph.valvato.mcdelivery.models.body.store_bind

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * storeCode is typed Any, so no value type is enforced. rtaId is the only nullable field and
 * defaults to "" when omitted.
 */
data class StoreBranch(
    @b_2("store_id")
    val storeId: Int,
    @b_2("store_code")
    val storeCode: Any,
    @b_2("store_name")
    val storeName: String,
    @b_2("store_city")
    val storeCity: String,
    @b_2("store_street")
    val storeStreet: String,
    @b_2("coordinates")
    val coordinates: String,
    @b_2("intersect_street")
    val intersectStreet: String,
    @b_2("relevance")
    val relevance: String,
    @b_2("rta_id")
    val rtaId: String ?= "",
    @b_2("area_subd_district")
    val areaSubdDistrict: String
):BaseModel
