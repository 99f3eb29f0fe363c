package ph.valvato.mcdelivery.models

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Same fields and b_2 keys as HolderBurger. Only id has no key, and "id" is on varianceWithItemId.
 */
data class HolderFries (
    var id : Int,
    @b_2("id")
    var varianceWithItemId: Int,
    @b_2("name")
    var name: String,
    @b_2("image_path")
    var imagePath: String,
    @b_2("price")
    var price: String,
    @b_2("cms_food_size")
    var cmsFoodSize: String,
    @b_2("cms_food_size_id")
    var cmsFoodSizeId: Int,
    @b_2("pos_code")
    var cmsProductPosCode: String,
    @b_2("cms_section_id")
    var cmsSectionId: Int,
    @b_2("cms_section_name")
    var cmsSectionName: String
) : BaseModel
