package ph.valvato.mcdelivery.models.product_list

import serialization.Json
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Each field defaults to an empty string but may still hold null.
 */
data class FoodSchedule(
    @field:Json("end_time") val endTime : String? = "",
    @field:Json("schedule_name") val scheduleName : String? = "",
    @field:Json("start_time") val startTime : String? = ""
) : BaseModel
