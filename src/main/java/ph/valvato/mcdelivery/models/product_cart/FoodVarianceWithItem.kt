package ph.valvato.mcdelivery.models.product_cart

import serialization.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * One food_variance_with_item entry. price is kept as a String, is_has_size as an Int, and name is
 * the only field allowed to be null.
 */
data class FoodVarianceWithItem(

    @JsonName("cms_food_size")
    val cmsFoodSize : String,

    @JsonName("cms_food_size_id")
    val cmsFoodSizeId : Int,

    @JsonName("pos_code")
    val cmsProductPosCode : String,

    @JsonName("cms_section_id")
    val cmsSectionId : Int,

    @JsonName("cms_section_name")
    val cmsSectionName : String,

    @JsonName("is_has_size")
    val isHasSize : Int,

    @JsonName("food_variance_with_item_id")
    val foodVarianceWithItemId : Int,

    @JsonName("name")
    val name : String?,

    @JsonName("price")
    val price : String,

) : BaseModel
