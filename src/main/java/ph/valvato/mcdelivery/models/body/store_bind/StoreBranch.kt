/*
 * Gson model of the store branch nested in AddStoreBindBody, mapping each property to its
 * snake_case JSON key.
 */
package ph.valvato.mcdelivery.models.body.store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class StoreBranch(
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("store_code")
    val storeCode: Any,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("store_city")
    val storeCity: String,
    @SerializedName("store_street")
    val storeStreet: String,
    @SerializedName("coordinates")
    val coordinates: String,
    @SerializedName("intersect_street")
    val intersectStreet: String,
    @SerializedName("relevance")
    val relevance: String,
    @SerializedName("rta_id")
    val rtaId: String ?= "",
    @SerializedName("area_subd_district")
    val areaSubdDistrict: String
):BaseModel
