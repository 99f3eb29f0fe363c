/*
 * Time zone entry read by Gson from the capitalized Name and Offset keys.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class TimeZone(
    @field:SerializedName("Name")val name: String,
    @field:SerializedName("Offset")val offset: Long
)
