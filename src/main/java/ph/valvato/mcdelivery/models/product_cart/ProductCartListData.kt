package ph.valvato.mcdelivery.models.product_cart

import serialization.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * One cart entry. totalPrice stays a String; isAlacarte and isBundle are Int values. cartItemCount
 * has no JsonName and is the only var, so it can change after construction. maxFoodQuantity
 * defaults to 0 but may still be null.
 */
data class ProductCartListData(
    @JsonName("food_addon")
    val foodAddon: List<FoodAddon>,
    @JsonName("food_alacarte")
    val foodAlacarte: List<FoodAlacarte>,
    @JsonName("food_alacarte_addon")
    val foodAlacarteAddOn: List<FoodAlacarteAddOn>,
    @JsonName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @JsonName("food_variance")
    val foodVariance: List<FoodVariance>,
    @JsonName("food_variance_flavor")
    val foodVarianceFlavor: List<FoodVarianceFlavor>,
    @JsonName("food_variance_with_item")
    val foodVarianceWithItem: List<FoodVarianceWithItem>,
    @JsonName("id")
    val id: Int,
    @JsonName("is_alacarte")
    val isAlacarte: Int,
    @JsonName("is_bundle")
    val isBundle: Int,
    @JsonName("max_food_quantity")
    val maxFoodQuantity: Int? = 0,
    @JsonName("quantity")
    val quantity: Int,
    @JsonName("total_price")
    val totalPrice: String,
    @JsonName("user_id")
    val userId: Int,
    @JsonName("mobile_android_image_path")
    val mobileImagePath: String,

    var cartItemCount: Int? = 0

    ) : BaseModel
