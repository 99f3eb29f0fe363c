package ph.valvato.mcdelivery.models.product_list

import serialization.Json
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Serialized inside FoodCategory, so it must remain Serializable as well.
 */
data class MenuCategory(
    @field:Json("id") val categoryId : Int,
    @field:Json("name") val categoryName : String
) : BaseModel
