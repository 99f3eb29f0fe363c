/*
 * Describes one chosen menu entry within a category, with its add-ons nested as a JSON array of
 * FoodPackageAddon objects.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodPackageDetail(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("food_menu_entry_id") val foodMenuEntryId: Int,
    @SerializedName("food_package_addon") val foodPackageAddon: List<FoodPackageAddon>
): BaseModel
