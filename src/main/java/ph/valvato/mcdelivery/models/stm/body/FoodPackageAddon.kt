/*
 * Pairs an add-on menu entry id with its quantity as one JSON object.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodPackageAddon(
    @SerializedName("addon_food_menu_entry_id") val addonFoodMenuEntryId: Int,
    @SerializedName("quantity") val quantity: Int
): BaseModel
