/*
 * Receives the outcome of a Facebook login: success hands a token string to the activity's view
 * model, while cancel and error only log.
 */
package ph.valvato.mcdelivery.view.onboarding

import android.util.Log
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val activity: OnboardingActivity) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val token = AccessToken.getCurrentAccessToken()
        // The token comes from AccessToken's current global state, not from the LoginResult passed
        // in.
        activity.viewModel.getFBAppSecret(token!!.token)
    }

    override fun onCancel() {
        Log.e("testcancel === ", "Facebook login canceled.")
    }

    override fun onError(error: FacebookException) {
        Log.e("testError === ", "Error during Facebook login: ${error.localizedMessage}")
    }
}
