package ph.valvato.mcdelivery.models.stm.body

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Coordinates come as a single String, not as separate latitude and longitude Doubles as in
 * RecipientDetail. Only storeId is numeric.
 */
data class StoreDetail(
    @JsonField("area_subd_district")
    val areaSubdDistrict: String,
    @JsonField("city")
    val city: String,
    @JsonField("coordinates")
    val coordinates: String,
    @JsonField("delivery_time")
    val deliveryTime: String,
    @JsonField("intersect_street")
    val intersectStreet: String,
    @JsonField("relevance")
    val relevance: String,
    @JsonField("rta_id")
    val rtaId: String,
    @JsonField("store_code")
    val storeCode: String,
    @JsonField("store_id")
    val storeId: Int,
    @JsonField("store_name")
    val storeName: String,
    @JsonField("street")
    val street: String
) : BaseModel
