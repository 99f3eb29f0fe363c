package ph.valvato.mcdelivery.models.store_availability

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class CheckStoreAvailabilityResponse(
    @b_2(value = "is_available")
    val isAvailable: Boolean,
    @b_2(value = "status")
    val status: Int
): BaseModel
