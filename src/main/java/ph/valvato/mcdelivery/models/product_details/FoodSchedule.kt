/*
 * Holds a named time window read from JSON. Start and end stay raw strings and are never parsed or
 * compared here.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

data class FoodSchedule(
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("schedule_name")
    val scheduleName: String,
    @SerializedName("start_time")
    val startTime: String
): BaseModel
