package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Each field maps to the JSON key in its SerializedName. Price arrives as text and is_has_size as a
 * number rather than a boolean, so callers must convert both.
 */
data class CheckoutFoodVarianceWithItem(
    @SerializedName("cms_food_size") val cmsFoodSize: String,
    @SerializedName("cms_food_size_id") val cmsFoodSizeId: Int,
    @SerializedName("cms_section_id") val cmsSectionId: Int,
    @SerializedName("cms_section_name") val cmsSectionName: String,
    @SerializedName("is_has_size") val isHasSize: Int,
    @SerializedName("customer_food_cart_id") val customerFoodCartId: Int,
    @SerializedName("food_variance_with_item_id") val foodVarianceWithItemId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String,
    @SerializedName("user_id") val userId: Int
) : BaseModel
