package ph.valvato.mcdelivery.models

import m3.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The JSON key "id" fills varianceWithItemId. The plain id property has no key and no default, so
 * callers must pass it.
 */
data class HolderSides(
    var id: Int,
    @JsonName("id") var varianceWithItemId: Int,
    @JsonName("name") var name: String,
    @JsonName("image_path") var imagePath: String,
    @JsonName("price") var price: String,
    @JsonName("cms_food_size") var cmsFoodSize: String,
    @JsonName("cms_food_size_id") var cmsFoodSizeId: Int,
    @JsonName("pos_code") var cmsProductPosCode: String,
    @JsonName("cms_section_id") var cmsSectionId: Int,
    @JsonName("cms_section_name") var cmsSectionName: String
): BaseModel
