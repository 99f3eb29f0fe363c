package ph.valvato.mcdelivery.models.product_list

import serialization.Json
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * ProductListData writes these with writeSerializable, so BaseModel must stay Serializable.
 */
data class FoodCategory(
    @field:Json("category_id") val categoryId : Int,
    @field:Json("menu_categories") val menuCategory : MenuCategory
) : BaseModel
