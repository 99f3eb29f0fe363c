/*
 * Describes a carousel as Gson reads it from JSON: a title, status, type and duration around a
 * list of Carousel entries, plus who created and last updated it.
 */
package ph.valvato.mcdelivery.models.carousel

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Because created_at is typed Any, Gson keeps whatever JSON shape arrives there, such as a string,
 * a Double for a number, or a map, so callers must check its runtime type before use.
 */
data class CarouselResponse(
    @SerializedName("carousel")
    val carousel: List<Carousel>,
    @SerializedName("created_at")
    val created_at: Any,
    @SerializedName("created_by")
    val created_by: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("updated_by")
    val updated_by: Int
) : BaseModel
