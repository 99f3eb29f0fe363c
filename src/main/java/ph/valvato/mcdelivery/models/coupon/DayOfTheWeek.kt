package ph.valvato.mcdelivery.models.coupon

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Status is kept as a string, so compare it as text.
 */
data class DayOfTheWeek(
    @JsonName("day")
    val day: String,
    @JsonName("status")
    val status: String
) : BaseModel
