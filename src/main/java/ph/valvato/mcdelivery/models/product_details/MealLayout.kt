/*
 * Groups one meal layout's LayoutSection list under an id, as Gson reads it.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * isHasDifferentSection is Boolean, so its JSON value must be true or false.
 */
data class MealLayout(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_has_different_section")
    val isHasDifferentSection: Boolean,
    @SerializedName("layout_section")
    val layoutSection: List<LayoutSection>
): BaseModel
