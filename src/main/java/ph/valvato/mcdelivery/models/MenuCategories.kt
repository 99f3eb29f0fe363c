package ph.valvato.mcdelivery.models

import m3.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * categoryTitle has no default, so every construction must pass it; the ids default to 0.
 */
data class MenuCategories(
    @JsonName("category_id") val categoryId: Int = 0,
    @JsonName("image") val image: Int = 0,
    @JsonName("category_title") val categoryTitle: String
):BaseModel
