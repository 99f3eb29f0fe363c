/*
 * Gson maps a menu category's "id" and "name" keys onto its category id and name.
 */
package ph.valvato.mcdelivery.models.product_list

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class MenuCategory(
    @field:SerializedName("id") val categoryId : Int,
    @field:SerializedName("name") val categoryName : String
) : BaseModel
