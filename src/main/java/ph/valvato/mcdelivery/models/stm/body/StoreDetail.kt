/*
 * Holds a store's identity, location text and delivery time for Gson, nested inside
 * RecipientDetail; each JSON key comes from @SerializedName.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only storeId is numeric. Coordinates, relevance and deliveryTime stay plain strings, and this
 * class does no parsing of them.
 */
data class StoreDetail(
    @SerializedName("area_subd_district")
    val areaSubdDistrict: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("coordinates")
    val coordinates: String,
    @SerializedName("delivery_time")
    val deliveryTime: String,
    @SerializedName("intersect_street")
    val intersectStreet: String,
    @SerializedName("relevance")
    val relevance: String,
    @SerializedName("rta_id")
    val rtaId: String,
    @SerializedName("store_code")
    val storeCode: String,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("street")
    val street: String
) : BaseModel
