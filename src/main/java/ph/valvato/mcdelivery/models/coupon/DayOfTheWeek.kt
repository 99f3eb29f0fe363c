/*
 * Maps a Gson-deserialized day entry whose day and status both stay raw strings.
 */
package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class DayOfTheWeek(
    @SerializedName("day")
    val day: String,
    @SerializedName("status")
    val status: String
) : BaseModel
