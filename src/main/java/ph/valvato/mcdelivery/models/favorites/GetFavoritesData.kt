package ph.valvato.mcdelivery.models.favorites

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * One favorite entry holding its a la carte and variance lists. isAlacarte and isBundle are Int
 * flags.
 */
data class GetFavoritesData(

	@field:JsonKey("food_alacarte")
    val favoritesFoodAlacarte: List<FavFoodAlacarte>,

    @field:JsonKey("food_menu_entry_id")
    val foodMenuEntryId: Int,

    @field:JsonKey("food_variance")
    val favoritesFoodVariance: List<FavFoodVariance>,

    @field:JsonKey("id")
    val id: Int,

    @field:JsonKey("is_alacarte")
    val isAlacarte: Int,

    @field:JsonKey("is_bundle")
    val isBundle: Int,

) : BaseModel
