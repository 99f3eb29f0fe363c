/*
 * Holds one guest cart entry as it is read from JSON, with each property tied to a JSON key
 * through Gson's SerializedName. The entry nests lists of add-ons, à la carte items, variances,
 * variance items, à la carte add-ons and flavors, and two of those element types come from the
 * product cart and product details packages.
 */
package ph.valvato.mcdelivery.models.product_cart_guest

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceFlavor
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon

/**
 * Only quantity and totalPrice are var, so those two can be changed in place on an entry. The
 * isAlacarte and isBundle flags are integers rather than booleans, and the total price is kept as
 * a string.
 */
data class GuestCartListData(
	@SerializedName("food_menu_entry_id")
	val foodMenuEntryId: Int,

	@SerializedName("id")
	val id: Int,

	@SerializedName("is_alacarte")
	val isAlacarte: Int,

	@SerializedName("is_bundle")
	val isBundle: Int,

	@SerializedName("max_food_quantity")
	val maxFoodQuantity: Int? = 0,

	@SerializedName("quantity")
	var quantity: Int,

	@SerializedName("total_price")
	var totalPrice: String,

	@SerializedName("user_id")
	val userId: Int,

	@SerializedName("mobile_android_image_path")
	val mobileImagePath: String,

	@SerializedName("food_addon")
	val foodAddon: List<GuestFoodAddOn>,

	@SerializedName("food_alacarte")
	val foodAlacarte: List<GuestFoodAlacarte>,

	@SerializedName("food_variance")
	val foodVariance: List<GuestFoodVariance>,

	@SerializedName("food_variance_with_item")
	val foodVarianceWithItem: List<GuestFoodVarianceWithItem>,

	@SerializedName("food_alacarte_addon")
	val foodAlacarteAddon: List<FoodAlacarteAddon>,

	@SerializedName("food_variance_flavor")
	val foodVarianceFlavor: List<FoodVarianceFlavor>

) : BaseModel
