/*
 * Keeps a named schedule whose start and end times stay raw strings, nested in ProductCategoryData
 * under "schedule".
 */
package ph.valvato.mcdelivery.models.product_category

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class Schedule(

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("schedule_name")
    val scheduleName: String,

    @SerializedName("start_time")
    val startTime: String

) : BaseModel
