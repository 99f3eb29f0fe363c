/*
 * Server reply saying whether the requested store is available, with a numeric status code.
 */
package ph.valvato.mcdelivery.models.store_availability

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckStoreAvailabilityResponse(
    @SerializedName(value = "is_available")
    val isAvailable: Boolean,
    @SerializedName(value = "status")
    val status: Int
): BaseModel
