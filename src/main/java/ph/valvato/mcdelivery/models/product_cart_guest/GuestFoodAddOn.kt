/*
 * Describes one add-on inside a guest cart entry, with each property mapped to its JSON key by
 * Gson; every field is read-only, and the price stays a string.
 */
package ph.valvato.mcdelivery.models.product_cart_guest

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GuestFoodAddOn(

	@SerializedName("food_addon_id")
	val foodAddonId: Int,

	@SerializedName("quantity")
	val quantity: Int,

	@SerializedName("pos_code")
	val posCode: String,

	@SerializedName("item_name")
	val itemName: String,

	@SerializedName("price")
	val price: String
) : BaseModel
