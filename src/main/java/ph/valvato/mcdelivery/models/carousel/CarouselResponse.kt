package ph.valvato.mcdelivery.models.carousel

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * created_at is typed Any, unlike the String updated_at, so readers must check its runtime type
 * before treating it as text.
 */
data class CarouselResponse(
    @b_2("carousel")
    val carousel: List<Carousel>,
    @b_2("created_at")
    val created_at: Any,
    @b_2("created_by")
    val created_by: Int,
    @b_2("description")
    val description: String,
    @b_2("duration")
    val duration: Int,
    @b_2("id")
    val id: Int,
    @b_2("status")
    val status: String,
    @b_2("title")
    val title: String,
    @b_2("type")
    val type: String,
    @b_2("updated_at")
    val updated_at: String,
    @b_2("updated_by")
    val updated_by: Int
) : BaseModel
