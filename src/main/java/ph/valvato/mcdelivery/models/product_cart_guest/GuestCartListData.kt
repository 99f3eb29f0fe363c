package ph.valvato.mcdelivery.models.product_cart_guest

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceFlavor
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon

/**
 * Changing quantity or totalPrice changes equals and hashCode, so an entry already in a hash set
 * or map key can no longer be found. totalPrice is text, so parse it before doing arithmetic.
 * maxFoodQuantity may be null.
 */
data class GuestCartListData(
	@b_2("food_menu_entry_id")
	val foodMenuEntryId: Int,

	@b_2("id")
	val id: Int,

	@b_2("is_alacarte")
	val isAlacarte: Int,

	@b_2("is_bundle")
	val isBundle: Int,

	@b_2("max_food_quantity")
	val maxFoodQuantity: Int? = 0,

	@b_2("quantity")
	var quantity: Int,

	@b_2("total_price")
	var totalPrice: String,

	@b_2("user_id")
	val userId: Int,

	@b_2("mobile_android_image_path")
	val mobileImagePath: String,

	@b_2("food_addon")
	val foodAddon: List<GuestFoodAddOn>,

	@b_2("food_alacarte")
	val foodAlacarte: List<GuestFoodAlacarte>,

	@b_2("food_variance")
	val foodVariance: List<GuestFoodVariance>,

	@b_2("food_variance_with_item")
	val foodVarianceWithItem: List<GuestFoodVarianceWithItem>,

	@b_2("food_alacarte_addon")
	val foodAlacarteAddon: List<FoodAlacarteAddon>,

	@b_2("food_variance_flavor")
	val foodVarianceFlavor: List<FoodVarianceFlavor>

) : BaseModel
