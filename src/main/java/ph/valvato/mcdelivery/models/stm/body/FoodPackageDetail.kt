package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The addon list is non-null but may be empty.
 */
data class FoodPackageDetail(
    @b_2("category_id") val categoryId: Int,
    @b_2("food_menu_entry_id") val foodMenuEntryId: Int,
    @b_2("food_package_addon") val foodPackageAddon: List<FoodPackageAddon>
): BaseModel
