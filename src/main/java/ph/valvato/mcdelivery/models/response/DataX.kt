package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

/**
 * The image of a Picture.
 */
data class DataX(
    @SerializedName("url")
    val url: String
)
