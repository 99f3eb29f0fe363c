/*
 * Carries the schedule nested in a Data entry; every field is Any, so Gson keeps raw JSON values,
 * numbers as Double.
 */
package ph.valvato.mcdelivery.models.swim_lane

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class Schedule(
    @SerializedName("id")
    val id: Any,
    @SerializedName("schedule_name")
    val scheduleName: Any,
    @SerializedName("start_time")
    val startTime: Any,
    @SerializedName("end_time")
    val endTime: Any
): BaseModel
