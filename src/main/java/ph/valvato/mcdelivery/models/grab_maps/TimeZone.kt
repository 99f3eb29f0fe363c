package ph.valvato.mcdelivery.models.grab_maps

import m3.b_2

/**
 * The keys "Name" and "Offset" are capitalized, unlike the snake_case keys elsewhere.
 */
data class TimeZone(
    @field:b_2("Name")val name: String,
    @field:b_2("Offset")val offset: Long
)
