/*
 * Keeps coordinates as a list of doubles under key Point.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("Point")
    val point: List<Double>
)
