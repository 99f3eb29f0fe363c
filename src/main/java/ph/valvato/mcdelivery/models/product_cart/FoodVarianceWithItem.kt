/*
 * Holds one food-variance-with-item entry as Gson maps it from snake_case JSON keys;
 * ProductCartListData carries a list of these for each cart entry.
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only name is declared nullable. Price stays a String and isHasSize an Int, so callers parse or
 * compare them themselves. The "pos_code" key fills cmsProductPosCode.
 */
data class FoodVarianceWithItem(

    @SerializedName("cms_food_size")
    val cmsFoodSize : String,

    @SerializedName("cms_food_size_id")
    val cmsFoodSizeId : Int,

    @SerializedName("pos_code")
    val cmsProductPosCode : String,

    @SerializedName("cms_section_id")
    val cmsSectionId : Int,

    @SerializedName("cms_section_name")
    val cmsSectionName : String,

    @SerializedName("is_has_size")
    val isHasSize : Int,

    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId : Int,

    @SerializedName("name")
    val name : String?,

    @SerializedName("price")
    val price : String,

) : BaseModel
