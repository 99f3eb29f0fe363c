/*
 * Fetches the full store list with a single argument-free call on getApiCMSProductsService() and
 * returns the Retrofit Response unchanged for the caller to check.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.stores.GetStoresResponse
import retrofit2.Response

class StoresRepository(context: Context) : BaseRepository(context) {

    suspend fun getStoresList(): Response<GetStoresResponse> {
        return getApiCMSProductsService().getStoresList()
    }
}
