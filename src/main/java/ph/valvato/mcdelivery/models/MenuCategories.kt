/*
 * Holds one menu category read from JSON; the title has no default, so it must be given whenever
 * the class is constructed.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class MenuCategories(
    @SerializedName("category_id") val categoryId: Int = 0,
    @SerializedName("image") val image: Int = 0,
    @SerializedName("category_title") val categoryTitle: String
):BaseModel
