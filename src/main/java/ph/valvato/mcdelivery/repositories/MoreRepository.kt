/*
 * Wraps profile read and update, password change and multi-address deletion, each as a suspend
 * call on getApiService() that returns the Retrofit Response unchanged. Nothing here inspects the
 * reply or catches errors, so callers must check isSuccessful() and a possibly null body()
 * themselves.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.UpdateUserPasswordBody
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.user_address.multiple_delete.DeleteUserAddressBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_profile.multiple_deletion.DeleteUserAddressResponse
import retrofit2.Response

class MoreRepository(context: Context) : BaseRepository(context) {

    suspend fun deleteUserAddress(
        deleteUserAddressBody: DeleteUserAddressBody
    ): Response<DeleteUserAddressResponse> {
        // One DeleteUserAddressBody covers the whole batch, and the reply type is
        // DeleteUserAddressResponse rather than DefaultResponse.
        return getApiService().deleteUserAddress(deleteUserAddressBody)
    }

    suspend fun getUserDataProfile(userIdBody: UserIdBody): Response<UserProfileDataResponse> {
        // Reads the profile by user id; the service method is named getUserProfile, not
        // getUserDataProfile.
        return getApiService().getUserProfile(userIdBody)
    }

    suspend fun updateUserDataProfile(
        updateUserProfileBody: UpdateUserProfileBody
    ): Response<DefaultResponse> {
        return getApiService().updateUserProfile(updateUserProfileBody)
    }

    suspend fun updateUserPassword(
        updateUserPasswordBody: UpdateUserPasswordBody
    ): Response<DefaultResponse> {
        return getApiService().updateUserPassword(updateUserPasswordBody)
    }
}
