/*
 * Gson reads one guest food variance-with-item record from JSON into this class, binding each
 * property to its snake_case key and nesting a GuestFoodVariance under "variance".
 */
package ph.valvato.mcdelivery.models.product_cart_guest

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price stays a String and isHasSize an Int flag, as sent; the property cmsProductPosCode reads
 * the key "pos_code".
 */
data class GuestFoodVarianceWithItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
    @SerializedName("cms_section_id")
    val cmsSectionId: Int,
    @SerializedName("cms_section_name")
    val cmsSectionName: String,
    @SerializedName("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @SerializedName("cms_food_size")
    val cmsFoodSize: String,
    @SerializedName("pos_code")
    val cmsProductPosCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_has_size")
    val isHasSize: Int,
    @SerializedName("variance")
    val variance: GuestFoodVariance
) : BaseModel
