package ph.valvato.mcdelivery.models.store_availability

import kotlinx.serialization.Serializable

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Latitude, longitude and store id are typed String, not numbers; all four fields are required.
 */
@Serializable
data class CheckStoreAvailabilityRequestBody(
    @b_2(value = "city")
    val city: String,
    @b_2(value = "lat")
    val lat: String,
    @b_2(value = "lon")
    val lon: String,
    @b_2(value = "store_id")
    val storeId: String
): BaseModel
