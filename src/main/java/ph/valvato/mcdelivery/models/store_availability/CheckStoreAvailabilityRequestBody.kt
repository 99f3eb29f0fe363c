/*
 * Request body asking whether a store can serve a given city and coordinates, which are sent as
 * strings.
 */
package ph.valvato.mcdelivery.models.store_availability

import kotlinx.serialization.Serializable

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

@Serializable
data class CheckStoreAvailabilityRequestBody(
    @SerializedName(value = "city")
    val city: String,
    @SerializedName(value = "lat")
    val lat: String,
    @SerializedName(value = "lon")
    val lon: String,
    @SerializedName(value = "store_id")
    val storeId: String
): BaseModel
