package ph.valvato.mcdelivery.models.product_cart_guest

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price is text, so totals need parsing. Every field is read-only.
 */
data class GuestFoodAddOn(

	@b_2("food_addon_id")
	val foodAddonId: Int,

	@b_2("quantity")
	val quantity: Int,

	@b_2("pos_code")
	val posCode: String,

	@b_2("item_name")
	val itemName: String,

	@b_2("price")
	val price: String
) : BaseModel
