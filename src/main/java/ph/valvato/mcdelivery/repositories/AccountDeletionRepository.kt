/*
 * Sends an account-deletion request through the inherited apiService and returns the Retrofit
 * Response as received, leaving status checks and any follow-up steps to the caller.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionBody
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionResponse
import retrofit2.Response

class AccountDeletionRepository(context: Context): BaseRepository(context) {

    suspend fun postAccountDelete(body: AccountDeletionBody): Response<AccountDeletionResponse>{
        return apiService.postDeleteAccount(body)
    }

}
