package ph.valvato.mcdelivery.models.product_cart_guest

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price stays a String and isHasSize an Int, so any numeric or yes/no reading is left to the code
 * that uses them.
 */
data class GuestFoodVarianceWithItem(
    @b_2("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
    @b_2("cms_section_id")
    val cmsSectionId: Int,
    @b_2("cms_section_name")
    val cmsSectionName: String,
    @b_2("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @b_2("cms_food_size")
    val cmsFoodSize: String,
    @b_2("pos_code")
    val cmsProductPosCode: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: String,
    @b_2("is_has_size")
    val isHasSize: Int,
    @b_2("variance")
    val variance: GuestFoodVariance
) : BaseModel
