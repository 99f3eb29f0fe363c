/*
 * Wraps the picture payload found under the JSON "data" key.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

data class Picture(

    @field:SerializedName("data")
    val pictureData: DataX
)
