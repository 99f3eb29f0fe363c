/*
 * Sends add, delete and update requests for a contact number through ContactNumberRepository and
 * publishes each reply on its own LiveData for the screens that share this view model. Each post
 * method calls the repository on the IO dispatcher, then switches to the main thread before
 * touching any LiveData, because LiveData's value setter must be called on the main thread. An
 * HTTP success clears the isLoading and responseError state inherited from BaseViewModel. A failed
 * HTTP code is routed by its range to assignApiErrorToLiveData or onError. All three methods
 * follow this flow and differ only in body type, target LiveData and the tag passed with errors.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumberBody
import ph.valvato.mcdelivery.models.body.contact_number.delete_contact_number.DeleteContactNumberBody
import ph.valvato.mcdelivery.models.body.contact_number.update_contact_number.UpdateContactNumberBody
import ph.valvato.mcdelivery.models.response.contact_number.add_contact_number.AddContactNumberResponse
import ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number.DeleteContactNumberResponse
import ph.valvato.mcdelivery.models.response.contact_number.update_contact_number.UpdateContactNumberResponse
import ph.valvato.mcdelivery.repositories.ContactNumberRepository

class ContactNumberSharedViewModel(application: Application): BaseViewModel(application) {

    override val app = application
    /**
     * One repository instance is created with the view model and used by every post method.
     */
    private var contactNumberRepository = ContactNumberRepository(app)
    /**
     * The mutable backing fields stay private so observers only get the read-only views below.
     * Each holds the last reply of its request kind, which is null when a successful HTTP reply
     * had no body.
     */
    private val _addContactNumber = MutableLiveData<AddContactNumberResponse>()
    private val _deleteContactNumber = MutableLiveData<DeleteContactNumberResponse>()
    private val _updateContactNumber = MutableLiveData<UpdateContactNumberResponse>()

    /**
     * The getter returns the same backing object on each access, so an observer attached once sees
     * every later reply.
     */
    val addContactNumber: LiveData<AddContactNumberResponse>
        get() = _addContactNumber

    val deleteContactNumber: LiveData<DeleteContactNumberResponse>
        get() = _deleteContactNumber

    val updateContactNumber: LiveData<UpdateContactNumberResponse>
        get() = _updateContactNumber

    /**
     * Runs the request on the IO dispatcher. Uncaught exceptions go to exceptionHandler.
     */
    fun postAddContactNumber(body: AddContactNumberBody) {
        // Each call starts its own coroutine, so overlapping calls each set the LiveData as they
        // finish, in completion order.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = contactNumberRepository.postAddContactNumber(body)
            withContext(Dispatchers.Main) {
                // isSuccessful covers only HTTP codes 200 to 299. The API can still report a
                // failure inside the body, which the status check below looks for.
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // The body is published before its status is checked, so observers also
                    // receive error replies and must read status themselves.
                    _addContactNumber.value = response.body()

                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            try {
                                // If errors is empty, indexing [0] throws and the catch logs the
                                // generic message instead. For example, status 400 with an empty
                                // errors list logs "An error occurred. Please try again.".
                                logErrorOnFireBase(response.body()!!.errors[0], "addUserContactNumber")
                            } catch (e: Exception) {
                                logErrorOnFireBase("An error occurred. Please try again.", "addUserContactNumber")
                            }
                        }
                    }
                } else {
                    // Codes here fall outside 200 to 299. For a 404, the 400..499 branch passes
                    // the raw error body text to assignApiErrorToLiveData. If errorBody() is null,
                    // the !! throws and the catch calls onError with null.
                    val code = response.code()
                    when (code) {
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "addUserContactNumber")
                            } catch (e: Exception) {
                                onError(null, "addUserContactNumber")
                            }
                        }
                        in 500..599 -> {
                            // A 5xx code passes the HTTP status message, not the body, to onError.
                            // Any other non-success code does the same in the else branch.
                            onError(response.message(), "addUserContactNumber")
                        }
                        else -> {
                            onError(response.message(), "addUserContactNumber")
                        }
                    }
                }
            }
        }
    }

    fun postDeleteContactNumber(body: DeleteContactNumberBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = contactNumberRepository.postDeleteContactNumber(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // Same flow as postAddContactNumber: the reply is published before its status
                    // is examined.
                    _deleteContactNumber.value = response.body()

                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            // Unlike add and update, this branch logs only the generic message and
                            // never reads errors from the body.
                            logErrorOnFireBase("An error occurred. Please try again.", " delistUserContactNumber")
                        }
                    }
                } else {
                    val code = response.code()
                    // The error routing matches postAddContactNumber, including the null fallback
                    // when the error body cannot be read.
                    when (code) {
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), " delistUserContactNumber")
                            } catch (e: Exception) {
                                onError(null, " delistUserContactNumber")
                            }
                        }
                        in 500..599 -> {
                            onError(response.message(), " delistUserContactNumber")
                        }
                        else -> {
                            onError(response.message(), " delistUserContactNumber")
                        }
                    }
                }
            }
        }
    }

    fun postUpdateContactNumber(body: UpdateContactNumberBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = contactNumberRepository.postUpdateContactNumber(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // Observers of updateContactNumber receive replies whose status is not 200 as
                    // well, or null when the body is missing.
                    _updateContactNumber.value = response.body()

                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            try {
                                // An empty errors list makes [0] throw, so the catch logs the
                                // generic message instead.
                                logErrorOnFireBase(response.body()!!.errors[0], "updateUserContactNumber")
                            } catch (e: Exception) {
                                logErrorOnFireBase("An error occurred. Please try again.", "updateUserContactNumber")
                            }
                        }
                    }
                } else {
                    val code = response.code()
                    when (code) {
                        in 400..499 -> {
                            try {
                                // A 4xx error body goes to assignApiErrorToLiveData. If it is
                                // missing or string() fails, onError gets null.
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "updateUserContactNumber")
                            } catch (e: Exception) {
                                onError(null, "updateUserContactNumber")
                            }
                        }
                        in 500..599 -> {
                            onError(response.message(), "updateUserContactNumber")
                        }
                        else -> {
                            onError(response.message(), "updateUserContactNumber")
                        }
                    }
                }
            }
        }
    }
}
