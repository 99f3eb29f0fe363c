/*
 * Loads the privacy policy and the terms and conditions through TermsAndPolicyRepository and
 * publishes each result to its own LiveData for observers. Each fetch runs the repository call on
 * the IO dispatcher, then switches to the main dispatcher before touching any LiveData. A
 * successful response clears the loading flag and the shared error before posting the body. A
 * failed one is routed by HTTP status to the error helpers inherited from BaseViewModel, tagged
 * with the calling method's name.
 */
package ph.valvato.mcdelivery.view.terms_and_condition.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.models.response.terms_and_privacy.TermsAndPrivacyResponse
import ph.valvato.mcdelivery.repositories.TermsAndPolicyRepository

class TermsAndPrivacySharedViewModel(override val app: Application) : BaseViewModel(app) {

    private var termsAndPolicyRepository = TermsAndPolicyRepository(app)

    /**
     * Written only inside getTermsAndCondition on the main dispatcher; outside code reads it
     * through the read-only termsAndCondition.
     */
    private val _getTermsAndCondition = MutableLiveData<TermsAndPrivacyResponse>()
    val termsAndCondition: LiveData<TermsAndPrivacyResponse>
        get() = _getTermsAndCondition

    private val _getPrivacyPolicy= MutableLiveData<TermsAndPrivacyResponse>()
    val privacyPolicy: LiveData<TermsAndPrivacyResponse>
        get() = _getPrivacyPolicy

    fun getPrivacyPolicy(){
        // Name passed to every error helper so a failure can be traced to this request.
        val function = "getPrivacyPolicy"
        // An exception thrown by the repository call skips the response handling below and goes to
        // exceptionHandler instead.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = termsAndPolicyRepository.getPrivacyPolicy()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // body() can be null even on success, and observers then receive null.
                    _getPrivacyPolicy.value = result.body()
                } else {
                    when (result.code()) {
                        in 400..499 -> {
                            try {
                                // If errorBody() is null, the string template yields the text
                                // "null" rather than throwing.
                                assignApiErrorToLiveData("${result.errorBody()?.string()}", function)
                            } catch (e: Exception) {
                                // Reached when reading or handling the error body throws, so the
                                // error is reported without a message.
                                onError(null, function)
                            }
                        }
                        in 500..599 -> {
                            onError(result.message(), function)
                        }
                        else -> {
                            // Codes outside 400..599, such as 302, get the same handling as server
                            // errors.
                            onError(result.message(), function)
                        }
                    }
                }
            }
        }
    }

    fun getTermsAndCondition(){
        val function = "getTermsAndCondition"
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // Same flow as getPrivacyPolicy, differing only in the repository call and the
            // LiveData it fills.
            val result = termsAndPolicyRepository.getTermsAndCondition()
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _getTermsAndCondition.value = result.body()
                } else {
                    when (result.code()) {
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData("${result.errorBody()?.string()}", function)
                            } catch (e: Exception) {
                                onError(null, function)
                            }
                        }
                        in 500..599 -> {
                            onError(result.message(), function)
                        }
                        else -> {
                            onError(result.message(), function)
                        }
                    }
                }
            }
        }
    }
}
