/*
 * Pairs a meal layout's id with its sections, each a LayoutSection parsed from the layout_section
 * JSON array.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

data class MealLayout(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_has_different_section")
    val isHasDifferentSection: Boolean,
    @SerializedName("layout_section")
    val layoutSection: List<LayoutSection>
)
