/*
 * Forwards add, delete and update requests for a user's contact numbers to the inherited
 * apiService and returns each Retrofit Response unchanged. Each method passes its body straight
 * through and keeps no state, so validation and any refresh of the contact list after a change
 * happen in the caller.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumberBody
import ph.valvato.mcdelivery.models.body.contact_number.delete_contact_number.DeleteContactNumberBody
import ph.valvato.mcdelivery.models.body.contact_number.update_contact_number.UpdateContactNumberBody
import ph.valvato.mcdelivery.models.response.contact_number.add_contact_number.AddContactNumberResponse
import ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number.DeleteContactNumberResponse
import ph.valvato.mcdelivery.models.response.contact_number.update_contact_number.UpdateContactNumberResponse
import retrofit2.Response

class ContactNumberRepository(context: Context) : BaseRepository(context) {

    /**
     * HTTP failures come back inside the Response, not as exceptions; only network errors are
     * thrown from the call.
     */
    suspend fun postAddContactNumber(body: AddContactNumberBody): Response<AddContactNumberResponse> {
        return apiService.postAddContactNumber(body)
    }

    suspend fun postDeleteContactNumber(body: DeleteContactNumberBody): Response<DeleteContactNumberResponse> {
        return apiService.postDeleteContactNumber(body)
    }

    suspend fun postUpdateContactNumber(body: UpdateContactNumberBody): Response<UpdateContactNumberResponse> {
        return apiService.postUpdateContactNumber(body)
    }

}
