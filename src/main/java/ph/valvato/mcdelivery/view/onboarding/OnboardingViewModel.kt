/*
 * Drives the onboarding screen's sign-in. It runs the Facebook login and profile lookup, exchanges
 * tokens with the backend through LoginRepository, loads the welcome carousel through
 * ProductsRepository, and stores user details through UserRepository. Each network call runs in a
 * coroutine, then switches to the main dispatcher before writing results, because LiveData.value
 * may only be set on the main thread. Results reach the screen through private MutableLiveData
 * fields exposed as read-only LiveData getters. The profile comes either from getUserProfile's
 * Graph request or from getFBAppSecret's server reply, and both fill id, firstName, lastName and
 * email and set isFacebookLoginSuccess.
 */
package ph.valvato.mcdelivery.view.onboarding

import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.autoscroll.AutoPagerScroller


import com.facebook.AccessToken
import com.facebook.FacebookException

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import org.json.JSONObject

import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.FacebookLoginBody
import ph.valvato.mcdelivery.models.body.FacebookLoginBody2
import ph.valvato.mcdelivery.models.body.FcmTokenBody
import ph.valvato.mcdelivery.models.carousel.CarouselResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse2
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.ProductsRepository
import ph.valvato.mcdelivery.utils.UserID

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

/**
 * Takes the Application so the three repositories can be built at construction. isLoading,
 * responseError, is401, exceptionHandler, assignApiErrorToLiveData, onError and logErrorOnFireBase
 * are used below without being declared in this class.
 */
class OnboardingViewModel (application: Application) : BaseViewModel(application) {

    override val app: Application = application
    /**
     * Public and mutable, so a caller may swap it. The save functions at the end read whatever
     * instance it holds when each of their coroutines runs.
     */
    var userPreference: UserRepository = UserRepository(app)
    private val repository: LoginRepository = LoginRepository(app)
    private val productRepository: ProductsRepository = ProductsRepository(app)

    /**
     * Starts at false and is only ever set to true, by handleUserProfile or getFBAppSecret.
     * Nothing in this class resets it.
     */
    private val _isFacebookLoginSuccess = MutableLiveData(false)
    private val _facebookLoginResponse = MutableLiveData<FacebookLoginResponse>()
    private val _facebookLoginResponse2 = MutableLiveData<FacebookLoginResponse2>()
    /**
     * A public MutableLiveData, unlike the other results, so the screen can also write it. Within
     * this class it is set to true only by the login callback's onError.
     */
    val isFacebookLoginFailed = MutableLiveData(false)

    private val _fcmTokenResponse = MutableLiveData<DefaultResponse>()
    /**
     * Shared by postGuestRequestToken and postRefreshToken. An observer gets both replies on one
     * stream and cannot tell from the stream alone which call produced a value.
     */
    private val _userIdRefreshTokenResponse = MutableLiveData<UserIdRefreshTokenResponse>()
    private val _logoutResponse = MutableLiveData<DefaultResponse>()
    private val _carouselResponse = MutableLiveData<CarouselResponse>()

    /**
     * In-memory profile values. They stay empty strings until a Graph profile or a getFBAppSecret
     * reply fills them, and of these only the id is also written to preferences along the way.
     */
    var id = ""
    var firstName = ""
    var lastName = ""
    var email = ""
    var accessToken = ""

    /**
     * Created on first access and then reused. facebookLoginManager registers its callback on this
     * instance, so login results must be delivered to this same instance for that callback to run.
     */
    val callbackManager: CallbackManager by lazy { createCallbackManager() }

    private fun createCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autoScroller: AutoPagerScroller

    // Copies the profile fields of the "me" request into this model; missing fields become "Not exists"
    private fun handleUserProfile(
        onboardingViewModel: OnboardingViewModel,
        data: JSONObject?,
        error: GraphResponse?
    ) {
        // A null object leaves all fields and the login state unchanged. The error argument is
        // never inspected.
        if (data != null) {
            // The id is copied and saved only when present, so a reply without it keeps any
            // earlier id while names and email are still overwritten.
            if (data.has("id")) {
                onboardingViewModel.id = data.getString("id").toString()
                onboardingViewModel.saveFacebookID(onboardingViewModel.id)
            }
            // Missing names and email become the literal text "Not exists" rather than staying
            // empty, so code reading these fields sees that text, not a blank.
            val firstName = if (data.has("first_name")) data.getString("first_name") else "Not exists"
            onboardingViewModel.firstName = firstName
            val lastName = if (data.has("last_name")) data.getString("last_name") else "Not exists"
            onboardingViewModel.lastName = lastName
            val email = if (data.has("email")) data.getString("email") else "Not exists"
            onboardingViewModel.email = email
            // Flags success however many fields were present. For example, a reply with only an id
            // still sets true, with first name, last name and email all "Not exists".
            onboardingViewModel._isFacebookLoginSuccess.value = true
        }
    }

    /**
     * Registers the login callback with the shared LoginManager on callbackManager. Success only
     * logs here, so profile data must come from getUserProfile or getFBAppSecret.
     */
    fun facebookLoginManager() {
        LoginManager.getInstance().registerCallback(callbackManager, object: FacebookCallback<LoginResult> {

            override fun onError(error: FacebookException) {
                // The screen learns of a failed login only through this flag; the exception text
                // goes to the log under ERROR_FB.
                isFacebookLoginFailed.value = true
                Log.d("ERROR_FB", "${error.message}")
            }

            override fun onSuccess(result: LoginResult) {
                Log.d("TAG", "Success Login")
            }

            // A cancelled login sets neither isFacebookLoginFailed nor isFacebookLoginSuccess, so
            // observers see no change.
            override fun onCancel() {
            }

        })
    }

    /**
     * Loads the welcome carousel. Unlike the other calls, it builds its own IO scope instead of
     * using ViewHelpers.postAndCreateScope. It therefore does not touch isLoading before the
     * request, and its coroutine is not tied to viewModelScope.
     */
    fun getCarouselWelcomePage(){
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = productRepository.getCarouselWelcomePage()
            // Switches to the main thread because the LiveData writes below use .value, which must
            // not be called from an IO thread.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _carouselResponse.value = response.body()
                } else {
                    // Codes are split by range. 400–499 go to the nested text match, while 500–599
                    // and any other unsuccessful code (such as 302) report response.message()
                    // through onError.
                    when (response.code()) {
                        in 400..499 -> {
                            // Matches the code as text. "400" sets is401 and then parses the error
                            // body; "401" sets is401 without parsing; any other 4xx (e.g. 404)
                            // only parses the body.
                            when (response.code().toString()) {
                                "400" -> try {
                                    is401.value = true
                                    assignApiErrorToLiveData(
                                        response.errorBody()!!.string(),
                                        "getCarouselWelcomePage"
                                    )
                                } catch (ex: Exception) {
                                    // Reached when errorBody() is null so that !! throws, or when
                                    // reading the body or assignApiErrorToLiveData throws. The
                                    // error is then reported with a null message.
                                    onError(null, "getCarouselWelcomePage")
                                }

                                "401" -> is401.value = true
                                else -> try {
                                    assignApiErrorToLiveData(
                                        response.errorBody()!!.string(),
                                        "getCarouselWelcomePage"
                                    )
                                } catch (ex: Exception) {
                                    onError(null, "getCarouselWelcomePage")
                                }
                            }
                        }

                        in 500..599 -> {
                            // Server errors pass the HTTP reason text, not the body, so a 503
                            // reports only its status message.
                            onError(response.message(), "getCarouselWelcomePage")
                        }

                        else -> {
                            onError(response.message(), "getCarouselWelcomePage")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the Facebook token to the backend and takes the profile from its reply.
     * token.toString() turns a null token into the text "null" instead of failing here.
     */
    fun getFBAppSecret(token : String?) {
        ViewHelpers.postAndCreateScope(isLoading, true)
            .launch(exceptionHandler) {
                val response = repository.postFacebookLogin2(FacebookLoginBody2(token.toString()))
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isLoading.value = false
                        responseError.value = null
                        // The body is published even when it is null, so observers of
                        // facebookLoginResponse2 can receive null on an HTTP success.
                        _facebookLoginResponse2.value = response.body()

                        if(response.body() != null) {
                            // Stores the id received in the response
                            saveFacebookID(response.body()!!.fbData.id)
                            // Copies the server's profile into the same fields that
                            // handleUserProfile fills, then flips isFacebookLoginSuccess. Unlike
                            // that path, it also passes the id to UserID.
                            id      = response.body()!!.fbData.id
                            firstName   = response.body()!!.fbData.firstName
                            lastName = response.body()!!.fbData.lastName
                            email = response.body()!!.fbData.email
                            _isFacebookLoginSuccess.value = true
                            UserID.setUserId(response.body()!!.fbData.id)
                        }

                        // An HTTP success can still carry a failing status in the body. Any value
                        // other than 200 is logged under "facebookLogin", but the fields above
                        // have already been set by then.
                        if(response.body() != null) {
                            if(response.body()!!.status != 200) {
                                logErrorOnFireBase("An error occurred. Please try again.", "facebookLogin")
                            }
                        }
                    } else {
                        // Unlike the carousel, token and logout calls, every 4xx here, including
                        // 400 and 401, only parses the error body; this method never sets is401.
                        when (response.code()) {
                            in 400..499 -> {
                                try {
                                    assignApiErrorToLiveData(
                                        response.errorBody()!!.string(),
                                        "facebookLogin"
                                    )
                                } catch (ex: Exception) {
                                    // Falls back to a null message when the error body is missing
                                    // or cannot be handled, the same way as the other calls.
                                    onError(null, "facebookLogin")
                                }
                            }

                            in 500..599 -> {

                                onError("${response.message()}", "facebookLogin")
                            }
                            else -> {

                                onError("${response.message()}", "facebookLogin")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Read-only views of the private MutableLiveData fields, so only this class can publish new
     * values.
     */
    val facebookLoginResponse: LiveData<FacebookLoginResponse>
        get() = _facebookLoginResponse

    val facebookLoginResponse2: LiveData<FacebookLoginResponse2>
        get() = _facebookLoginResponse2

    val fcmTokenResponse: LiveData<DefaultResponse>
        get() = _fcmTokenResponse

    val logoutResponse: LiveData<DefaultResponse>
        get() = _logoutResponse

    val userIdRefreshTokenResponse: LiveData<UserIdRefreshTokenResponse>
        get() = _userIdRefreshTokenResponse

    val carouselResponse: LiveData<CarouselResponse>
        get() = _carouselResponse

    val isFacebookLoginSuccess: LiveData<Boolean>
        get() = _isFacebookLoginSuccess



    /**
     * Asks the Graph API for the signed-in user's profile. The reply arrives asynchronously and is
     * handed to handleUserProfile, which writes the fields on this instance.
     */
    fun getUserProfile(accessToken: AccessToken?) {
        val profileCallback = object: GraphRequest.GraphJSONObjectCallback {
            override fun onCompleted(data: JSONObject?, error: GraphResponse?) {
                handleUserProfile(this@OnboardingViewModel, data, error)
            }

        }
        // "me" request whose response object is passed on to the profile callback
        val request: GraphRequest = GraphRequest(accessToken, "me", null, null, GraphRequest.Callback { response ->
            profileCallback.onCompleted(response.jsonObject, response)
        })
        val parameters = Bundle()
        // Limits the reply to these four fields, which are exactly the keys handleUserProfile
        // looks for.
        parameters.putString("fields", "id, first_name, last_name, email")
        request.parameters = parameters
        // Returns at once. The fields and isFacebookLoginSuccess change only when the callback
        // runs, so callers should observe the LiveData rather than read the fields right after
        // this call.
        request.executeAsync()
    }

    val isLoggedIn: Boolean get() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // Logged in only with a current token whose expiry is not earlier than now. Date().after is
        // strict, so an expiry equal to the current time still counts as logged in.
        return accessToken != null && !Date().after(accessToken.expires)
    }

    /**
     * Logs in with a prepared FacebookLoginBody. On success the reply's userId goes to UserID, but
     * unlike getFBAppSecret this path does not fill the profile fields or set
     * isFacebookLoginSuccess.
     */
    fun postFacebookLogin(body: FacebookLoginBody) {
        ViewHelpers.postAndCreateScope(isLoading, true)
        .launch(exceptionHandler) {
            val response = repository.postFacebookLogin(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _facebookLoginResponse.value = response.body()

                    if(response.body() != null) {
                        UserID.setUserId(response.body()!!.userId)
                    }

                    if(response.body() != null) {
                        // A non-200 status inside a successful HTTP reply is logged. UserID has
                        // already been set from that same body by this point.
                        if(response.body()!!.status != 200) {
                            logErrorOnFireBase("An error occurred. Please try again.", "facebookLogin")
                        }
                    }
                } else {
                    // As in getFBAppSecret, all 4xx codes go to error-body parsing without setting
                    // is401.
                    when (response.code()) {
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()!!.string(),
                                    "facebookLogin"
                                )
                            } catch (ex: Exception) {
                                onError(null, "facebookLogin")
                            }
                        }

                        in 500..599 -> {

                            onError("${response.message()}", "facebookLogin")
                        }
                        else -> {

                            onError("${response.message()}", "facebookLogin")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the FCM token body to the backend. Errors are tagged "addFcmToken" and follow the same
     * code split as the carousel call, including is401 for 400 and 401.
     */
    fun postFcmToken(body: FcmTokenBody) {
        ViewHelpers.postAndCreateScope(isLoading, true)
            .launch(exceptionHandler) {
                val response = repository.postFcmToken(body)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isLoading.value = false
                        responseError.value = null
                        _fcmTokenResponse.value = response.body()
                    } else {
                        when (response.code()) {
                            in 400..499 -> {
                                when (response.code().toString()) {
                                    "400" -> try {
                                        is401.value = true
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "addFcmToken"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "addFcmToken")
                                    }

                                    "401" -> is401.value = true
                                    else -> try {
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "addFcmToken"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "addFcmToken")
                                    }
                                }
                            }

                            in 500..599 -> {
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
     * Requests a guest token. A non-200 status inside a successful reply is logged under
     * "refreshTokenGuest".
     */
    fun postGuestRequestToken() {
        ViewHelpers.postAndCreateScope(isLoading, true)
            .launch(exceptionHandler) {
                val response = repository.postGuestRequestToken()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isLoading.value = false
                        responseError.value = null
                        // Writes to the same stream that postRefreshToken uses, so whichever reply
                        // arrives last is the value observers hold.
                        _userIdRefreshTokenResponse.value = response.body()

                        if(response.body() != null) {
                            if(response.body()!!.status != 200) {
                                logErrorOnFireBase("An error occurred. Please try again.", "refreshTokenGuest")
                            }
                        }

                    } else {
                        when (response.code()) {
                            in 400..499 -> {
                                when (response.code().toString()) {
                                    "400" -> try {
                                        is401.value = true
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "refreshTokenGuest"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "refreshTokenGuest")
                                    }

                                    "401" -> is401.value = true
                                    else -> try {
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "refreshTokenGuest"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "refreshTokenGuest")
                                    }
                                }
                            }

                            in 500..599 -> {
                                onError(response.message(), "refreshTokenGuest")
                            }

                            else -> {
                                onError(response.message(), "refreshTokenGuest")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Logs out on the backend and publishes the reply. This method clears no Facebook session,
     * profile field or stored preference.
     */
    fun postLogout() {
        ViewHelpers.postAndCreateScope(isLoading, true)
            .launch(exceptionHandler) {
                val response = repository.postLogout()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isLoading.value = false
                        responseError.value = null
                        _logoutResponse.value = response.body()
                    } else {
                        when (response.code()) {
                            in 400..499 -> {
                                when (response.code().toString()) {
                                    "400" -> try {
                                        is401.value = true
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "logout"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "logout")
                                    }

                                    "401" -> is401.value = true
                                    else -> try {
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "logout"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "logout")
                                    }
                                }
                            }

                            in 500..599 -> {
                                onError(response.message(), "logout")
                            }

                            else -> {
                                onError(response.message(), "logout")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Refreshes the token with the same handling as postGuestRequestToken, except that the tag is
     * "refreshToken". Its result also lands on userIdRefreshTokenResponse.
     */
    fun postRefreshToken() {
        ViewHelpers.postAndCreateScope(isLoading, true)
            .launch(exceptionHandler) {
                val response = repository.postRefreshToken()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isLoading.value = false
                        responseError.value = null
                        _userIdRefreshTokenResponse.value = response.body()

                        if(response.body() != null) {
                            if(response.body()!!.status != 200) {
                                logErrorOnFireBase("An error occurred. Please try again.", "refreshToken")
                            }
                        }

                    } else {
                        when (response.code()) {
                            in 400..499 -> {
                                when (response.code().toString()) {
                                    "400" -> try {
                                        is401.value = true
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "refreshToken"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "refreshToken")
                                    }

                                    "401" -> is401.value = true
                                    else -> try {
                                        assignApiErrorToLiveData(
                                            response.errorBody()!!.string(),
                                            "refreshToken"
                                        )
                                    } catch (ex: Exception) {
                                        onError(null, "refreshToken")
                                    }
                                }
                            }

                            in 500..599 -> {
                                onError(response.message(), "refreshToken")
                            }

                            else -> {
                                onError(response.message(), "refreshToken")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Each save below starts its own IO coroutine on viewModelScope and returns at once. The write
     * may not be finished when the call returns, several saves have no fixed order between them,
     * and pending ones may be cancelled when the ViewModel is cleared.
     */
    fun saveFacebookID(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveFBUserIdData(id)
        }
    }

    fun saveFbEmailName(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveFBEmailData(email)
        }
    }

    fun saveUserFirstName(firstName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveFirstNameData(firstName)
        }
    }
    /**
     * Stores the app's user id through saveUserIdData, a separate setter from the Facebook id
     * stored by saveFacebookID.
     */
    fun saveUserId(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserIdData(userId)
        }
    }

    fun saveUserLastName(lastName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveLastNameData(lastName)
        }
    }


    /**
     * Guest and login user types go to separate UserRepository setters. Saving one here does not
     * clear the other.
     */
    fun saveUserTypeGuest(userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserTypeGuest(userType)
        }
    }

    fun saveUserTypeLogin(userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveUserTypeLogin(userType)
        }
    }

}
