package ph.valvato.mcdelivery.models.product_details_mobile

import serialization.JsonName

data class FoodCategory (
    @field:JsonName("category_id")
    val categoryId: Int,
    @field:JsonName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @field:JsonName("menu_categories")
    val menuCategories: MenuCategories
)
