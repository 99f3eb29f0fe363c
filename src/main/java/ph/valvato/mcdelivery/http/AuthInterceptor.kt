/*
 * Adds cache, JSON, bearer-token, user-id, gid and x-session headers to each request, using
 * whatever SessionManager holds at call time, and makes no refresh attempt. The x-session value is
 * DateFormatUtil.getDateTimeUnix() encrypted with the secret.key system property, or with the
 * native provider's key when that property is unset.
 */
package ph.valvato.mcdelivery.http

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.EncryptionHelper
import ph.valvato.mcdelivery.utils.NativeKeyProvider

class AuthInterceptor(context: Context) : Interceptor {
    /**
     * These hold the last values read from SessionManager. A null read keeps the previous value,
     * and they start empty, so before login the header is "Bearer " with no token.
     */
    var accessToken = ""
    var userId = ""
    var gid = ""

    private val sessionManager = SessionManager(context)

    var isRefreshing = false

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()

        sessionManager.fetchAuthToken()?.let {
            accessToken = it
        }
        sessionManager.fetchGidToken()?.let {
            gid = it
        }
        sessionManager.fetchUserId()?.let {
            userId = it
        }

        // header() replaces any header of the same name that the caller set, so these values
        // override the caller's.
        val modifiedRequest = originalRequest.newBuilder()
            .header("Cache-Control", "no-cache")
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer $accessToken")
            .header("X-USER-ID", userId)
            .header(
                "x-session",
                EncryptionHelper.encryptData(DateFormatUtil.getDateTimeUnix(), System.getProperty("secret.key") ?: NativeKeyProvider.INSTANCE.getSecretKey())
            )
            .header("X-GID", gid)
            .build()

        return chain.proceed(modifiedRequest)
    }
}
