/*
 * Gson maps a food category's "category_id" key and its nested "menu_categories" object onto an id
 * and a MenuCategory.
 */
package ph.valvato.mcdelivery.models.product_list

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodCategory(
    @field:SerializedName("category_id") val categoryId : Int,
    @field:SerializedName("menu_categories") val menuCategory : MenuCategory
) : BaseModel
