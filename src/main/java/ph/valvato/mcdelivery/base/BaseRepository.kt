/*
 * Gives repositories the two API service interfaces from McDeliveryApiClient and a helper that
 * builds a bearer-token header.
 */
package ph.valvato.mcdelivery.base

import android.content.Context
import ph.valvato.mcdelivery.http.McDeliveryApiClient
import ph.valvato.mcdelivery.http.McDeliveryCMSProductsService
import ph.valvato.mcdelivery.http.McDeliveryService

open class BaseRepository(context: Context) {
    /**
     * The JvmName keeps the generated getter from clashing with the explicit getApiService()
     * below.
     */
    @get:JvmName("apiService")
    val apiService: McDeliveryService = McDeliveryApiClient(context).mcDeliveryService
    @get:JvmName("apiCMSProductsService")
    val apiCMSProductsService: McDeliveryCMSProductsService = McDeliveryApiClient(context).mcDeliveryCMSProductsService

    fun getApiService() = apiService

    fun getApiCMSProductsService() = apiCMSProductsService

    /**
     * For the token "abc" this returns the map Authorization -> "Bearer abc".
     */
    fun addHeaderAuthorization(token: String) = mapOf(
        "Authorization" to "Bearer $token",
    )
}
