/*
 * Holds one store record parsed by Gson from a JSON response. Each property is bound to its
 * snake_case key by @SerializedName, so renaming a Kotlin property leaves the JSON mapping
 * unchanged.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Coordinates, distance and delivery time stay as raw strings. approximateDeliveryTime is Any?, so
 * Gson fills it with whatever JSON type arrives. The var properties can be reassigned after
 * parsing, and paymentMethod is a mutable list.
 */
data class Store(
    @SerializedName("rta_id")
    val rtaId: String,
    @SerializedName("store_code")
    var storeCode: String,
    @SerializedName("store_id")
    var storeId: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("store_address")
    val storeAddress: String,
    @SerializedName("city_id")
    var cityId: String?,
    @SerializedName("city")
    var city: String,
    @SerializedName("area_subd_district")
    var areaSubdDistrict: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("delivery_time")
    var deliveryTime: String,
    @SerializedName("coordinates")
    var coordinates: String,
    @SerializedName("store_coordinates")
    val storeCoordinates: String,
    @SerializedName("intersect_street")
    var intersectStreet: String,
    @SerializedName("relevance")
    val relevance: String,
    @SerializedName("available")
    var available: Boolean,
    @SerializedName("approximate_distance")
    var approximateDistance: String?,
    @SerializedName("approximate_delivery_time")
    var approximateDeliveryTime: Any?,
    @SerializedName("is_stm")
    var isStm: Boolean,
    @SerializedName("payment_method")
    var paymentMethod: ArrayList<String>,
) : BaseModel
