package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * One cart entry. totalPrice stays a String; isAlacarte and isBundle are Int values. cartItemCount
 * has no SerializedName and is the only var, so it can change after construction. maxFoodQuantity
 * defaults to 0 but may still be null.
 */
data class ProductCartListData(
    @SerializedName("food_addon")
    val foodAddon: List<FoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: List<FoodAlacarte>,
    @SerializedName("food_alacarte_addon")
    val foodAlacarteAddOn: List<FoodAlacarteAddOn>,
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("food_variance")
    val foodVariance: List<FoodVariance>,
    @SerializedName("food_variance_flavor")
    val foodVarianceFlavor: List<FoodVarianceFlavor>,
    @SerializedName("food_variance_with_item")
    val foodVarianceWithItem: List<FoodVarianceWithItem>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("max_food_quantity")
    val maxFoodQuantity: Int? = 0,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String,

    var cartItemCount: Int? = 0

    ) : BaseModel
