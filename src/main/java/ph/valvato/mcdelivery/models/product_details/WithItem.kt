package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel
import q6.b

/**
 * price is a String, so it must be parsed before any arithmetic. isAvailable is the only nullable
 * field and needs a null check.
 */
data class WithItem(
    @b("cms_food_size")
    val cmsFoodSize: String,
    @b("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @b("pos_code")
    val cmsProductPosCode: String,
    @b("cms_section_id")
    val cmsSectionId: Int,
    @b("cms_section_name")
    val cmsSectionName: String,
    @b("id")
    val id: Int,
    @b("image_path")
    val imagePath: String,
    @b("name")
    val name: String,
    @b("price")
    val price: String,
    @b("is_available")
    val isAvailable: Int?
) : BaseModel
