/*
 * Keeps the login screen's state: it saves user details through UserRepository, sends login,
 * password-reset, change-password and FCM-token requests through LoginRepository, and publishes
 * each reply as LiveData. Each request runs in a scope from postAndCreateScope, moves to the main
 * thread, and then either publishes the body or sends the error to the base class handlers
 * according to the HTTP code. Token renewal is a chain of Play services callbacks: deleteToken,
 * then a listener that fetches a new token, then a listener that gives the token to the Marketing
 * Cloud SDK and publishes a login body for email or Facebook. isLoading and responseError come
 * from BaseViewModel and are shared by every request.
 */
package ph.valvato.mcdelivery.view.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.EmailResetPasswordBody
import ph.valvato.mcdelivery.models.body.FacebookLoginBody
import ph.valvato.mcdelivery.models.body.FcmTokenBody
import ph.valvato.mcdelivery.models.body.ForgotChangePasswordBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.EmailLoginResponse
import ph.valvato.mcdelivery.models.response.EmailResetPasswordResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.repositories.LoginRepository

/**
 * Both repositories are built once from the inherited app. Every save method goes through
 * userPreference and every HTTP request through repository, so replacing either one affects all
 * callers.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {
    private val repository = LoginRepository(app)
    var userPreference = UserRepository(app)

    private val _emailResetPasswordResponse = MutableLiveData<EmailResetPasswordResponse>()
    private val _forgotChangePasswordResponse = MutableLiveData<DefaultResponse>()
    private val _emailLoginResponse = MutableLiveData<EmailLoginResponse>()
    private val _fcmTokenResponse = MutableLiveData<DefaultResponse>()
    /**
     * These two are written only at the end of a successful token renewal. Nothing in this class
     * sends these bodies, so whoever observes firebaseToken or firebaseTokenFB decides what
     * happens next.
     */
    private val _firebaseToken = MutableLiveData<EmailLoginBody>()
    private val _firebaseTokenFB = MutableLiveData<FacebookLoginBody>()

    val firebaseToken: LiveData<EmailLoginBody> get() = _firebaseToken
    val firebaseTokenFB: LiveData<FacebookLoginBody> get() = _firebaseTokenFB
    val fcmTokenResponse: LiveData<DefaultResponse> get() = _fcmTokenResponse
    val emailResetPasswordResponse: LiveData<EmailResetPasswordResponse> get() = _emailResetPasswordResponse
    val forgotChangePasswordResponse: LiveData<DefaultResponse> get() = _forgotChangePasswordResponse
    val emailLoginResponse: LiveData<EmailLoginResponse> get() = _emailLoginResponse

    /**
     * Each save method launches a fire-and-forget coroutine on viewModelScope, so callers cannot
     * wait for the write, and clearing the view model may cancel it.
     */
    fun saveUserTypeLogin(userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserTypeLogin(userType)
        }
    }

    fun saveGuestButtonSelected(isSelected: Boolean) {
        // Unlike the other save methods, this one runs on viewModelScope's default main dispatcher
        // instead of Dispatchers.IO.
        viewModelScope.launch {
            userPreference.saveGuestButtonLoginSelected(isSelected)
        }
    }

    fun saveLoginEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveLoginEmailData(email)
        }
    }

    fun saveUserFirstName(firstName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveFirstNameData(firstName)
        }
    }

    fun saveUserLastName(lastName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveLastNameData(lastName)
        }
    }

    fun saveUserEmailLogin(isLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveEmailLogin(isLogin)
        }
    }

    fun saveUserProfile(userProfile: UserProfileDataResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserProfile(userProfile)
        }
    }

    fun saveUserId(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserIdData(userId)
        }
    }

    fun saveUserTypeGuest(userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserTypeGuest(userType)
        }
    }

    fun postEmailLogin(body: EmailLoginBody) {
        // postAndCreateScope is given isLoading and true, and its scope is launched with
        // exceptionHandler, so an exception thrown by the request itself goes to that handler and
        // not into the branches below.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.postEmailLogin(body)
            // LiveData.value must be set on the main thread, so handling switches to
            // Dispatchers.Main before any LiveData is written.
            withContext(Dispatchers.Main) {
                // isSuccessful covers HTTP 200 through 299, and only this branch sets isLoading
                // back to false in this method.
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _emailLoginResponse.value = response.body()
                    // A 2xx reply can still report failure in its body. For HTTP 200 with body
                    // status 401, the body is still published to emailLoginResponse and the error
                    // is also logged under "emailLogin".
                    if (response.body() != null && response.body()!!.status != 200) {
                        logErrorOnFireBase(response.body()!!.error.toString(), "emailLogin")
                    }
                }
                else {
                    // 404 falls in 400..<500 (400 through 499) and its error body is parsed. 503
                    // falls in 500..<600. Any other non-2xx code, such as 304, reaches else, which
                    // calls onError the same way as the 5xx branch.
                    when(response.code()) {
                        in 400..<500 -> {
                            try {
                                // errorBody() is force-unwrapped, so a missing error body throws
                                // here and lands in the catch. Any failure while reading or
                                // assigning it does the same, and both end in onError with a null
                                // message.
                                val errorResponse = response.errorBody()!!.string()
                                assignApiErrorToLiveData(errorResponse, "emailLogin")
                            }
                            catch (e: Exception) {
                                onError(null, "emailLogin")
                            }
                        }
                        in 500..<600 -> {
                            onError(response.message(), "emailLogin")
                        }
                        else -> {
                            onError(response.message(), "emailLogin")
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same request, main-thread switch and status-code routing as postEmailLogin, but
     * publishes to emailResetPasswordResponse and tags errors "resetPassword".
     */
    fun postEmailResetPassword(body: EmailResetPasswordBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.postEmailResetPassword(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _emailResetPasswordResponse.value = response.body()
                    if (response.body() != null && response.body()!!.status != 200) {
                        logErrorOnFireBase(response.body()!!.error.toString(), "resetPassword")
                    }
                }
                else {
                    when (response.code()) {
                        in 400..<500 -> {
                            try {
                                val errorResponse = response.errorBody()!!.string()
                                assignApiErrorToLiveData(errorResponse, "resetPassword")
                            } catch (e: Exception) {
                                onError(null, "resetPassword")
                            }
                        }

                        in 500..<600 -> {
                            onError(response.message(), "resetPassword")
                        }

                        else -> {
                            onError(response.message(), "resetPassword")
                        }
                    }
                }
            }
        }
    }

    fun postFcmToken(token: String, body: FcmTokenBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.postFcmToken(body)
            withContext(Dispatchers.Main) {
                // A 2xx reply is published to fcmTokenResponse without checking the status inside
                // the body, unlike the login and password calls.
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _fcmTokenResponse.value = response.body()
                }
                else {
                    when(response.code()) {
                        in 400..<500 -> {
                            try {
                                val errorResponse = response.errorBody()!!.string()
                                assignApiErrorToLiveData(errorResponse, "addFcmToken")
                            } catch (e: Exception) {
                                onError(null, "addFcmToken")
                            }
                        }
                        in 500..<600 -> {
                            onError(response.message(), "addFcmToken")
                        }
                        else -> {
                            onError(response.message(), "addFcmToken")
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern as postEmailLogin. When a 2xx reply carries a body status other than 200, this
     * method logs the body's message field and not an error field.
     */
    fun postForgotChangePassword(body: ForgotChangePasswordBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.postForgotChangePassword(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _forgotChangePasswordResponse.value = response.body()
                    if (response.body() != null && response.body()!!.status != 200) {
                        logErrorOnFireBase(response.body()!!.message, "forgotPassword")
                    }
                }
                else {
                    when(response.code()) {
                        in 400..<500 -> {
                            try {
                                val errorResponse = response.errorBody()!!.string()
                                assignApiErrorToLiveData(errorResponse, "forgotPassword")
                            }
                            catch (e: Exception) {
                                onError(null, "forgotPassword")
                            }
                        }
                        in 500..<600 -> {
                            onError(response.message(), "forgotPassword")
                        }
                        else -> {
                            onError(response.message(), "forgotPassword")
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the current Firebase Cloud Messaging token, then fetches
     * a new one and publishes it for email login.
     */

    fun postRenewFireBaseTokenEmailLogin(email: String, password: String) {
        // The old FCM token is deleted first, and a new one is fetched only after deletion
        // succeeds, so the emitted body carries the token issued after that deletion. If either
        // step fails, firebaseToken never emits and the failure is reported as exceptionHandler
        // reports one.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            // The coroutine ends as soon as the listener is registered. The outcome of the
            // deletion arrives later in RenewTokenEmailLoginListener, outside this coroutine.
            val req = FirebaseMessaging.getInstance().deleteToken()
            req.addOnCompleteListener(RenewTokenEmailLoginListener(this@LoginViewModel, email, password))
        }
    }

    /**
     * The Task callback receives only the task, so this object carries the credentials from the
     * deletion step to the fetch step. It forwards to the onTokenDeleted overload whose parameters
     * match the email flow.
     */
    private class RenewTokenEmailLoginListener(
        private val model: LoginViewModel,
        private val email: String,
        private val password: String,
    ) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            model.onTokenDeleted(model, email, password, task)
        }
    }

    /**
     * Play services calls listeners added without an executor on the main thread, so this runs
     * there. A failed deletion stops the flow here: no new token is requested and firebaseToken
     * does not emit.
     */
    private fun onTokenDeleted(model: LoginViewModel, email: String, password: String, task: Task<Void>) {
        if (task.isSuccessful) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                RenewTokenEmailLoginListener2(model, email, password)
            )
        } else {
            onError("No internet connection, please try again")
        }
    }

    /**
     * The second step of the email flow, which receives the fetched-token task and forwards it
     * with the same credentials.
     */
    private class RenewTokenEmailLoginListener2(
        private val model: LoginViewModel,
        private val email: String,
        private val password: String,
    ) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            model.onTokenFetched(model, email, password, task)
        }
    }

    private  fun onTokenFetched(model: LoginViewModel, email: String, password: String, task: Task<String>) {
        // A failed fetch ends the flow with the error a failed request reports.
        if (!task.isSuccessful) {
            onError("No internet connection, please try again")
            return
        }

        // requestSdk calls RenewTokenReadyListener once the SDK is ready. Publishing the body
        // below does not depend on that callback.
        SFMCSdk.requestSdk(RenewTokenReadyListener(task))

        val fcmTokenEmail = task.result

        // The version text is fixed here, while the Facebook flow takes versionName as a
        // parameter. task.result is force-unwrapped, so a successful task with a null token throws
        // at this point.
        model._firebaseToken.value = EmailLoginBody(email, password, "v5.0.31-530-20251112_155745", fcmTokenEmail!!)
    }

    /**
     * Used by both renewal flows. It keeps the whole task and reads task.result only when the SDK
     * reports ready, and it is created only after the task is known to be successful.
     */
    private class RenewTokenReadyListener(
        private val task: Task<String>
    ) : SFMCSdkReadyListener {
        override fun ready(sdk: SFMCSdk) {
            sdk.mp { pushModule ->
                // after successfully retrieving the push token for your application, you set it on the PushModule
                pushModule.pushMessageManager.setPushToken(task.result)
            }
        }
    }

    /**
     * Facebook login
     */

    fun postRenewFireBaseTokenFBLogin(email: String, firstName: String, lastName: String, versionName: String, id: String) {
        // Runs the same two-step renewal as the email flow, but carries the Facebook profile
        // fields and the caller's versionName through both listeners into FacebookLoginBody.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val req = FirebaseMessaging.getInstance().deleteToken()
            req.addOnCompleteListener(RenewTokenFbLoginListener(this@LoginViewModel, email, firstName, lastName, versionName, id))
        }
    }

    private class RenewTokenFbLoginListener(
        private val model: LoginViewModel,
        private val email: String,
        private val firstName: String,
        private val lastName: String,
        private val versionName: String,
        private val id: String,
    ) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            model.onTokenDeleted(model, email, firstName, lastName, versionName, id, task)
        }
    }

    /**
     * This overload differs from the email version only in its parameter list, which Kotlin uses
     * to choose it. On failure it stops in the same way and leaves firebaseTokenFB unchanged.
     */
    private fun onTokenDeleted(model: LoginViewModel, email: String, firstName: String, lastName: String, versionName: String, id: String, task: Task<Void>) {
        if (task.isSuccessful) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                RenewTokenFbLoginListener2(model, email, firstName, lastName, versionName, id)
            )
        } else {
            onError("No internet connection, please try again")
        }
    }

    private class RenewTokenFbLoginListener2(
        private val model: LoginViewModel,
        private val email: String,
        private val firstName: String,
        private val lastName: String,
        private val versionName: String,
        private val id: String,
    ) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            model.onTokenFetched(model, email, firstName, lastName, versionName, id, task)
        }
    }

    private  fun onTokenFetched(model: LoginViewModel, email: String, firstName: String, lastName: String, versionName: String, id: String, task: Task<String>) {
        if (!task.isSuccessful) {
            onError("No internet connection, please try again")
            return
        }

        // Every successful renewal, email or Facebook, requests the SDK again and sets the push
        // token through the same listener class.
        SFMCSdk.requestSdk(RenewTokenReadyListener(task))

        val fcmTokenFB = task.result

        // The fetched token is the last constructor argument. A null result from a successful task
        // throws on the force-unwrap before anything is published.
        model._firebaseTokenFB.value = FacebookLoginBody(email, firstName, lastName, versionName, id, fcmTokenFB!!)
    }
}
