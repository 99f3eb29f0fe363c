/*
 * Describes a store for the order body: its location text, its coordinates as one string, its
 * code, a numeric id and its name, each bound to a snake_case JSON key through Gson.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only rtaId is nullable, and it defaults to an empty string. Gson sets fields by reflection, so a
 * non-null field can still end up null when the JSON omits its key.
 */
data class StoreDetails(
    @SerializedName("area_subd_district")
    val areaSubdDistrict: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("coordinates")
    val coordinates: String,

    @SerializedName("intersect_street")
    val intersectStreet: String,

    @SerializedName("relevance")
    val relevance: String,

    @SerializedName("rta_id")
    val rtaId: String? = "",

    @SerializedName("store_code")
    val storeCode: String,

    @SerializedName("store_id")
    val storeId: Int,

    @SerializedName("store_name")
    val storeName: String,

    @SerializedName("street")
    val street: String
) : BaseModel
