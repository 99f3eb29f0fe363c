package ph.valvato.mcdelivery.models.stm

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is nullable; startTime and endTime stay raw strings with no parsing here.
 */
data class Schedule(
    @JsonKey("id")
    val id: Int?,
    @JsonKey("schedule_name")
    val scheduleName: String?,
    @JsonKey("start_time")
    val startTime: String?,
    @JsonKey("end_time")
    val endTime: String?
) : BaseModel
