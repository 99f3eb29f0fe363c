package ph.valvato.mcdelivery.models.product_details_mobile

import json.JsonField

/**
 * Unlike the Int flags in LayoutSection, isHasDifferentSection is read as a Boolean.
 */
data class MealLayout(
    @JsonField("id")
    val id: Int,
    @JsonField("is_has_different_section")
    val isHasDifferentSection: Boolean,
    @JsonField("layout_section")
    val layoutSection: List<LayoutSection>
)
