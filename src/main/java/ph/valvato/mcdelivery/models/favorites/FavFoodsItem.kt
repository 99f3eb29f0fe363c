package ph.valvato.mcdelivery.models.favorites

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Favorite food row mapped from JSON keys. isAlacarte and isBundle are Int flags, not Boolean. The
 * availability and slashed-price fields are nullable, so callers must handle them being absent.
 */
data class FavFoodsItem(

	@field:JsonKey("id")
	val id: Int,

	@field:JsonKey("image_mobile_android_path")
	val imageMobilePath: String,

	@field:JsonKey("image_web_path")
	val imageWebPath: String,

	@field:JsonKey("name")
	val name: String,

	@field:JsonKey("pos_code")
	val posCode: String,

	@field:JsonKey("price")
	val price: String,

	@field:JsonKey("food_menu_entry_id")
    val foodMenuEntryId: Int,

	@field:JsonKey("id")
    val favFoodDataId: Int,

	@field:JsonKey("is_alacarte")
    val isAlacarte: Int,

	@field:JsonKey("is_bundle")
    val isBundle: Int,

    @field:JsonKey("is_available")
    val isAvailable: Int?,

    @field:JsonKey("is_slashed_price")
    val isSlashedPrice: Int?,

    @field:JsonKey("slashed_price")
    val slashedPrice: Int?,

    @field:JsonKey("saved_price")
    val savedPrice: Int?,

) : BaseModel
