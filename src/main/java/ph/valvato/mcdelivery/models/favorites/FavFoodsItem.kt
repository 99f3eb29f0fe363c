/*
 * Holds one favorite food as Gson maps it from JSON, with each property bound to its snake_case
 * key through @field:SerializedName. The last four properties are nullable, so they stay null when
 * the payload omits them.
 */
package ph.valvato.mcdelivery.models.favorites

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * favFoodDataId has a transient backing field, so Gson skips it when reading or writing JSON, and
 * it is set only when code calls the constructor.
 */
data class FavFoodsItem(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("image_mobile_android_path")
	val imageMobilePath: String,

	@field:SerializedName("image_web_path")
	val imageWebPath: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("pos_code")
	val posCode: String,

	@field:SerializedName("price")
	val price: String,

	@field:SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,

	@Transient
    val favFoodDataId: Int,

	@field:SerializedName("is_alacarte")
    val isAlacarte: Int,

	@field:SerializedName("is_bundle")
    val isBundle: Int,

    @field:SerializedName("is_available")
    val isAvailable: Int?,

    @field:SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,

    @field:SerializedName("slashed_price")
    val slashedPrice: Int?,

    @field:SerializedName("saved_price")
    val savedPrice: Int?,

) : BaseModel
