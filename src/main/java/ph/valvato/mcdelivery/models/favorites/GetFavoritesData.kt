/*
 * Describes one favorite entry as Gson maps it from JSON, pairing its ids and flags with nested
 * lists of à la carte and variance items.
 */
package ph.valvato.mcdelivery.models.favorites

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isAlacarte and isBundle are read as Int values as sent, not as Booleans.
 */
data class GetFavoritesData(

	@field:SerializedName("food_alacarte")
    val favoritesFoodAlacarte: List<FavFoodAlacarte>,

    @field:SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,

    @field:SerializedName("food_variance")
    val favoritesFoodVariance: List<FavFoodVariance>,

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("is_alacarte")
    val isAlacarte: Int,

    @field:SerializedName("is_bundle")
    val isBundle: Int,

) : BaseModel
