package ph.valvato.mcdelivery.models.product_details_mobile

import json.JsonField

/**
 * Integer flags such as isHasSize arrive as Int, not Boolean; sizeLabel is the only nullable
 * field.
 */
data class LayoutSection(
    @JsonField("cms_section_id")
    val cmsSectionId: Int,
    @JsonField("cms_section_name")
    val cmsSectionName: String,
    @JsonField("is_has_size")
    val isHasSize: Int,
    @JsonField("meal_option_quanity")
    val mealOptionQuanity: Int,
    @JsonField("section_label")
    val sectionLabel: String,
    @JsonField("sequence_no")
    val sequenceNo: Int,
    @JsonField("size_label")
    val sizeLabel: String?
)
