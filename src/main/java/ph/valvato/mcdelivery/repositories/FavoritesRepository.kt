/*
 * Creates, deletes and fetches a user's favorites through the inherited apiCMSProductsService and
 * returns each Retrofit Response as received. The methods share no state, so a caller that needs a
 * current list fetches it again after a create or delete.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.UserIdWStoreIdBody
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody
import ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse
import ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse
import retrofit2.Response

class FavoritesRepository(context: Context) : BaseRepository(context) {

    suspend fun postCreateFavorites(body: CreateFavoritesBody): Response<CreateFavoritesResponse> {
        return apiCMSProductsService.postCreateFavorites(body)
    }

    suspend fun postDeleteFavorites(body: DeleteFavoritesBody): Response<DeleteFavoritesResponse> {
        return apiCMSProductsService.postDeleteFavorites(body)
    }

    /**
     * The fetch body holds both a user id and a store id, so favorites are requested per store.
     */
    suspend fun postGetFavorites(body: UserIdWStoreIdBody): Response<GetFavoritesResponse> {
        return apiCMSProductsService.postGetFavorites(body)
    }

}
