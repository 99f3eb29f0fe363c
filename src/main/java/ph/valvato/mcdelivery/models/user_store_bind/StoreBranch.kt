/*
 * Describes the store branch bound to a user, each property tied to a snake_case JSON key through
 * Gson's SerializedName; coordinates stay one raw string.
 */
package ph.valvato.mcdelivery.models.user_store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * rtaId alone is nullable, with an empty-string default for Kotlin callers that leave it out.
 */
data class StoreBranch(
    @SerializedName("area_subd_district") val areaSubdDistrict: String,
    @SerializedName("city") val city: String,
    @SerializedName("coordinates") val coordinates: String,
    @SerializedName("intersect_street") val intersectStreet: String,
    @SerializedName("relevance") val relevance: String,
    @SerializedName("rta_id") val rtaId: String?="",
    @SerializedName("store_code") val storeCode: String,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("store_name") val storeName: String,
    @SerializedName("street") val street: String
):BaseModel
