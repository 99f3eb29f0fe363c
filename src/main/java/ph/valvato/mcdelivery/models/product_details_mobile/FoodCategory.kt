/*
 * Gson-mapped record tying a category id to a food menu entry id, carrying the nested
 * MenuCategories object.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

data class FoodCategory (
    @field:SerializedName("category_id")
    val categoryId: Int,
    @field:SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @field:SerializedName("menu_categories")
    val menuCategories: MenuCategories
)
