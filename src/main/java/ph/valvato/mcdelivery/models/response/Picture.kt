package ph.valvato.mcdelivery.models.response

import json.JsonKey

/**
 * Unlike the responses here, this is not a BaseModel; it wraps the "data" object as DataX.
 */
data class Picture(

    @field:JsonKey("data")
    val pictureData: DataX
)
