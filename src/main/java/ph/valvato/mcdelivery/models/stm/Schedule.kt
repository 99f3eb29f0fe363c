/*
 * Holds a named time window read from JSON; every field is nullable, so callers must handle a
 * missing id, name or time.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * start_time and end_time stay raw Strings, with no parsing into time values here.
 */
data class Schedule(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("schedule_name")
    val scheduleName: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?
) : BaseModel
