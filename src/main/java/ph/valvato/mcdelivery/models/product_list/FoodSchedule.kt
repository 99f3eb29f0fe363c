/*
 * Holds a named schedule's start and end time strings read by Gson; each field is nullable and
 * defaults to an empty string when built from Kotlin.
 */
package ph.valvato.mcdelivery.models.product_list

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodSchedule(
    @field:SerializedName("end_time") val endTime : String? = "",
    @field:SerializedName("schedule_name") val scheduleName : String? = "",
    @field:SerializedName("start_time") val startTime : String? = ""
) : BaseModel
