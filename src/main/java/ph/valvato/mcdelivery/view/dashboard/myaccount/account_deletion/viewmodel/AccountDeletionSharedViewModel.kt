/*
 * Sends an account-deletion request and reports the result through LiveData. postAccountDeletion
 * runs the repository call on the IO dispatcher, then moves to the main thread to update state. A
 * successful body goes into accountDeletion, 401 sets is401, and other failures go through the
 * base class helpers assignApiErrorToLiveData and onError.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.account_deletion.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionBody
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionResponse
import ph.valvato.mcdelivery.repositories.AccountDeletionRepository

class AccountDeletionSharedViewModel(application: Application): BaseViewModel(application) {

    override val app: Application = application

    private var accountDeletionRepository = AccountDeletionRepository(app)


    /**
     * Holds the response body, which can be null even when the HTTP call succeeds.
     */
    internal val _accountDeletion = MutableLiveData<AccountDeletionResponse?>()
    val accountDeletion: LiveData<AccountDeletionResponse?> get() = _accountDeletion

    fun postAccountDeletion(body: AccountDeletionBody){
        // The coroutine is not tied to the ViewModel's lifecycle. Exceptions thrown by the
        // repository call go to exceptionHandler.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
             val response = accountDeletionRepository.postAccountDelete(body)
            // LiveData.value may only be set on the main thread, so all state updates happen in
            // this block.
            withContext(Dispatchers.Main) {
                if(response.isSuccessful){
                    isLoading.value = false
                    responseError.value = null
                    _accountDeletion.value = response.body()
                    response.body()?.let {
                        // HTTP success does not guarantee the body's own status is 200. For
                        // example, a body status of 404 is still published but also logged as an
                        // error.
                        if (it.status != 200) logErrorOnFireBase("An error occurred. Please try again.", "getOrderStatusHistoryLogged")
                    }
                }else{
                    // Codes 400 and 402–499 parse the error body, 401 only raises is401, and every
                    // other code passes the HTTP message to onError.
                    when(response.code()){
                        400 -> {
                            try {
                                // A null error body becomes the text "null" here rather than
                                // throwing.
                                assignApiErrorToLiveData(response.errorBody()?.string().toString(), "getOrderStatusHistoryLogged")
                            } catch (e: Exception) {
                                onError(null, "getOrderStatusHistoryLogged")
                            }
                        }
                        401 -> is401.value = true
                        in 402..499 -> {
                            try {
                                // A null error body makes !! throw, so onError(null) runs instead.
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getOrderStatusHistoryLogged")
                            } catch (e: Exception) {
                                onError(null,  "getOrderStatusHistoryLogged")
                            }
                        }
                        in 500..599 -> {
                            onError(response.message(), "getOrderStatusHistoryLogged")
                        }
                        else -> {
                            onError(response.message(), "getOrderStatusHistoryLogged")
                        }
                    }
                }
            }
        }


    }

}
