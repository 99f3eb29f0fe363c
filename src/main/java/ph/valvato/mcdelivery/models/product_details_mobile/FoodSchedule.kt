package ph.valvato.mcdelivery.models.product_details_mobile

import serialization.JsonName

/**
 * The times are kept as plain strings. Nothing here parses them or checks that the start comes
 * before the end.
 */
data class FoodSchedule(
	@field:JsonName("end_time")
	val endTime: String,

	@field:JsonName("schedule_name")
	val scheduleName: String,

	@field:JsonName("start_time")
	val startTime: String
)
