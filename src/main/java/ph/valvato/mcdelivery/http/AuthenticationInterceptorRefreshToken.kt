/*
 * Adds auth, identity, platform and session headers to each request and, when the server answers
 * 406, fetches a new token once and resends. Session values are read into fields on every call.
 * The refreshed token and gid are saved to SessionManager before the retry, so later requests read
 * them. The whole exchange, including the refresh, runs while holding this instance's lock, so
 * requests through one client pass one at a time.
 */
package ph.valvato.mcdelivery.http

import android.content.Context
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.EncryptionHelper
import ph.valvato.mcdelivery.utils.NativeKeyProvider

class AuthenticationInterceptorRefreshToken(context: Context) : Interceptor {
    /**
     * These keep the last values read from SessionManager. A null read leaves the previous value
     * in place, so with no stored token the header is "Bearer " with nothing after it.
     */
    var accessToken = ""
    var userId = ""
    var gid = ""
    /**
     * Refresh calls go through this separate client. Its service is built lazily with its own
     * instance of this interceptor and its own lock.
     */
    private val client = McDeliveryApiClient(context)

    private val sessionManager = SessionManager(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        synchronized(this) {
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

            var request = originalRequest
                .newBuilder()
                .header("Cache-Control", "no-cache")
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer $accessToken")
                .header("X-USER-ID", userId)
                .header("X-GID", gid)
                .header("X-PLAT", "mobile")
                .header("X-PLAT-V", "android v5.0.31-530-20251112_155745 (530)")
                .header("Origin", "https://food-ordering.example")
                .header(
                    "x-session",
                    EncryptionHelper.encryptData(
                        DateFormatUtil.getDateTimeUnix(),
                        System.getProperty("secret.key") ?: NativeKeyProvider.INSTANCE.getSecretKey()
                    )
                )
                .build()

            var response = chain.proceed(request)
            var retrying = false

            try {
                if (response.code == 406) {
                    // runBlocking bridges the suspend refresh call into the interceptor's blocking
                    // thread while the lock is held.
                    val refreshResponse = runBlocking {
                        client.mcDeliveryService.postRefreshToken()
                    }
                    val responseBody = refreshResponse.body()
                    // Retrofit gives a null body for a non-2xx refresh. In that case the retry is
                    // skipped and the 406 response is returned as is.
                    if (responseBody != null) {
                        sessionManager.saveAuthToken(responseBody.accessToken)
                        sessionManager.saveGidToken(responseBody.gid)
                        // The retry is built from originalRequest, not the first request, using
                        // the new token and gid. x-session is encrypted again so the retry carries
                        // its own timestamp.
                        request = originalRequest.newBuilder()
                            .addHeader("Cache-Control", "no-cache")
                            .addHeader("Authorization", "Bearer ${responseBody.accessToken}")
                            .addHeader("X-PLAT", "mobile")
                            .addHeader("X-USER-ID", userId)
                            .addHeader("X-GID", responseBody.gid)
                            .addHeader("X-PLAT-V", "android v5.0.31-530-20251112_155745 (530)")
                            .addHeader("Origin", "https://food-ordering.example")
                            .header("x-session",
                                EncryptionHelper.encryptData(
                                    DateFormatUtil.getDateTimeUnix(),
                                    System.getProperty("secret.key") ?: NativeKeyProvider.INSTANCE.getSecretKey()
                                )
                            )
                            .build()

                        retrying = true
                        // Closes the 406 response so its connection is released before the second
                        // proceed.
                        response.close()
                        response = chain.proceed(request)
                    }
                }
            } catch (t: Throwable) {
                // Any failure during refresh is logged and the original response is returned;
                // a failure of the retry is passed on to the caller.
                Log.d("InterceptorRefreshToken", "Exception=$t")
                if (retrying) throw t
            }
            return response
        }
    }

}
