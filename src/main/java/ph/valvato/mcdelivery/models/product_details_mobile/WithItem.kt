package ph.valvato.mcdelivery.models.product_details_mobile

import json.JsonField

/**
 * The JSON key pos_code maps to cmsProductPosCode; price is a nullable String that defaults to "0"
 * when a constructor call omits it.
 */
data class WithItem(
    @JsonField("cms_food_size")
    val cmsFoodSize: String,
    @JsonField("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @JsonField("cms_section_id")
    val cmsSectionId: Int,
    @JsonField("cms_section_name")
    val cmsSectionName: String,
    @JsonField("id")
    val id: Int,
    @JsonField("image_path")
    val imagePath: String,
    @JsonField("is_available")
    val isAvailable: Int?,
    @JsonField("name")
    val name: String,
    @JsonField("pos_code")
    val cmsProductPosCode: String,
    @JsonField("price")
    val price: String? = "0"
)
