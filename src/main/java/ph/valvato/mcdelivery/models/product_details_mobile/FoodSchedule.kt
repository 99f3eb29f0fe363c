/*
 * Gson-mapped named schedule whose start and end times stay as raw strings, left unparsed here.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

data class FoodSchedule(
	@field:SerializedName("end_time")
	val endTime: String,

	@field:SerializedName("schedule_name")
	val scheduleName: String,

	@field:SerializedName("start_time")
	val startTime: String
)
