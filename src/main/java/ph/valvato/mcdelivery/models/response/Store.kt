package ph.valvato.mcdelivery.models.response

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Store as returned in responses, with fields mapped from snake_case keys. Only cityId,
 * approximateDistance and approximateDeliveryTime are nullable. approximateDeliveryTime is typed
 * Any?, so its JSON shape is left open. Fields declared var can be reassigned after parsing.
 */
data class Store(
    @JsonKey("rta_id")
    val rtaId: String,
    @JsonKey("store_code")
    var storeCode: String,
    @JsonKey("store_id")
    var storeId: String,
    @JsonKey("store_name")
    val storeName: String,
    @JsonKey("store_address")
    val storeAddress: String,
    @JsonKey("city_id")
    var cityId: String?,
    @JsonKey("city")
    var city: String,
    @JsonKey("area_subd_district")
    var areaSubdDistrict: String,
    @JsonKey("street")
    val street: String,
    @JsonKey("delivery_time")
    var deliveryTime: String,
    @JsonKey("coordinates")
    var coordinates: String,
    @JsonKey("store_coordinates")
    val storeCoordinates: String,
    @JsonKey("intersect_street")
    var intersectStreet: String,
    @JsonKey("relevance")
    val relevance: String,
    @JsonKey("available")
    var available: Boolean,
    @JsonKey("approximate_distance")
    var approximateDistance: String?,
    @JsonKey("approximate_delivery_time")
    var approximateDeliveryTime: Any?,
    @JsonKey("is_stm")
    var isStm: Boolean,
    @JsonKey("payment_method")
    var paymentMethod: ArrayList<String>,
) : BaseModel
