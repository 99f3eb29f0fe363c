/*
 * Forwards address, store-assignment, store-binding, city-list and map-lookup requests, with one
 * suspend method per endpoint. Each method passes its argument unchanged to getApiService() and
 * returns the Retrofit Response as received. HTTP status, a possibly null body() and any thrown
 * network error therefore all reach the caller, which must run these calls inside a coroutine. The
 * class holds no state, and no method depends on another, so they can be called in any order.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.RequestListBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.DelistUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.UpdateUserAddressBody
import ph.valvato.mcdelivery.models.city_list.CityListResponse
import ph.valvato.mcdelivery.models.grab_maps.PlaceResponse
import ph.valvato.mcdelivery.models.grab_maps.PlacesResponse
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeResponse
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.UpdateUserAddressResponse2
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import retrofit2.Response

/**
 * The Context goes straight to BaseRepository, which supplies getApiService(); this class never
 * stores or reads it.
 */
class LocationRepository(context: Context) : BaseRepository(context) {

    suspend fun postAssignedStore(body: GetAssignedStoreBody): Response<AssignStoreResponse> {
        return getApiService().postAssignedStore(body)
    }

    suspend fun postDeListUserAddress(body: DelistUserAddressBody): Response<DefaultResponse> {
        return getApiService().postDeListUserAddress(body)
    }

    suspend fun postGetCityList(body: RequestListBody): Response<CityListResponse> {
        return getApiService().postGetCityList(body)
    }

    suspend fun postGetUserStoreBind(body: UserIdBody): Response<UserStoreBindResponse> {
        // The repository name starts with post, but the service method is getUserStoreBind, so
        // look for the service under that name when tracing this call.
        return getApiService().getUserStoreBind(body)
    }

    suspend fun postUpdateUserAddress(body: UpdateUserAddressBody): Response<UpdateUserAddressResponse2> {
        return getApiService().postUpdateUserAddress(body)
    }

    suspend fun postUpdateUserStoreBind(body: UpdateStoreBindBody): Response<DefaultResponse> {
        return getApiService().postUpdateUserStoreBind(body)
    }

    suspend fun postUserAddress(body: AddUserAddressBody): Response<AddUserAddressResponse2> {
        return getApiService().postUserAddress(body)
    }

    suspend fun postUserStoreBind(body: AddStoreBindBody): Response<DefaultResponse> {
        return getApiService().postUserStoreBind(body)
    }

    // GRAB maps
    suspend fun getPlaceSuggestions(input: String, token: Int): Response<PlacesResponse> {
        // Both input and token go through unchanged, so any limit on input length or on the
        // token's range is left to the service and the server.
        return getApiService().getPlaceSuggestions(input, token)
    }

    suspend fun getPlaceById(
        placeId: String
    ): Response<PlaceResponse> {
        return getApiService().getPlaceById(placeId)
    }

    suspend fun getReverseGeocode(
        latitude: Double,
        longitude: Double
    ): Response<ReverseGeocodeResponse> {
        // Latitude is passed before longitude, in the same order as this method's parameters, so
        // swapped arguments are not caught here.
        return getApiService().getReverseGeocode(latitude, longitude)
    }
}
