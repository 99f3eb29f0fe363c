/*
 * Reply listing favorites; with no annotations, Gson maps JSON keys by property name, so renaming
 * a property breaks parsing.
 */
package ph.valvato.mcdelivery.models.response.favorites

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.favorites.GetFavoritesData

data class GetFavoritesResponse(
    val data: List<GetFavoritesData>,
    val message: String,
    val status: Int
) : BaseModel
