package ph.valvato.mcdelivery.models.checkout_computation

import json.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Each field maps to the JSON key in its JsonKey. Price arrives as text and is_has_size as a
 * number rather than a boolean, so callers must convert both.
 */
data class CheckoutFoodVarianceWithItem(
    @JsonKey("cms_food_size") val cmsFoodSize: String,
    @JsonKey("cms_food_size_id") val cmsFoodSizeId: Int,
    @JsonKey("cms_section_id") val cmsSectionId: Int,
    @JsonKey("cms_section_name") val cmsSectionName: String,
    @JsonKey("is_has_size") val isHasSize: Int,
    @JsonKey("customer_food_cart_id") val customerFoodCartId: Int,
    @JsonKey("food_variance_with_item_id") val foodVarianceWithItemId: Int,
    @JsonKey("id") val id: Int,
    @JsonKey("name") val name: String,
    @JsonKey("pos_code") val posCode: String,
    @JsonKey("price") val price: String,
    @JsonKey("user_id") val userId: Int
) : BaseModel
