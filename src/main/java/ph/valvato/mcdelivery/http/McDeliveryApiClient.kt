/*
 * Builds the app's two Retrofit services, each on its own OkHttp client with its own refresh-token
 * interceptor, 120-second timeouts, and RxJava2, scalar and Gson converters. Both services are
 * created lazily on first access, after init has assigned gson. The main service decodes JSON with
 * this instance's Gson, which registers a custom UserProfile deserializer; the CMS service uses a
 * default Gson. Setting the backend.url system property points both services at the same host.
 */
package ph.valvato.mcdelivery.http

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import ph.valvato.mcdelivery.models.user_profile.UserProfile
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class McDeliveryApiClient(context: Context) {

    /**
     * In seconds; applied to read and connect timeouts only. Write and call timeouts keep OkHttp's
     * defaults.
     */
    private val TIMEOUT_DURATION = 120L

    companion object {
        private fun createMcDeliveryService(context: Context, apiClient: McDeliveryApiClient): McDeliveryService {
            val dispatcher = Dispatcher()
            // Allows up to 20 concurrent calls on this client. The interceptor's lock still passes
            // them through one at a time.
            dispatcher.maxRequests = 20

            val httpClient = OkHttpClient.Builder()
            httpClient.dispatcher(dispatcher)
            // A new interceptor instance is created per service. That instance builds its own API
            // client for refresh calls, but lazily, so nothing further is constructed until a
            // refresh runs.
            httpClient.addInterceptor(AuthenticationInterceptorRefreshToken(context))

            // The Chucker interceptor is built but not added to the client
            val chuckerCollector = ChuckerCollector(context, true, RetentionManager.Period.ONE_WEEK)
            ChuckerInterceptor.Builder(context)
                .collector(chuckerCollector)
                .maxContentLength(250000L)
                .redactHeaders("Auth-Token", "Bearer")
                .alwaysReadResponseBody(true)
                .build()

            // time out
            httpClient.readTimeout(apiClient.TIMEOUT_DURATION, TimeUnit.SECONDS)
            httpClient.connectTimeout(apiClient.TIMEOUT_DURATION, TimeUnit.SECONDS)

            // Lets OkHttp retry some connection failures on its own before an error reaches the
            // caller.
            httpClient.retryOnConnectionFailure(true)
            val client = httpClient.build()

            // "api/v2/" is appended to the property value, so the value must end in a slash: for
            // example, ".../srv/" becomes ".../srv/api/v2/". Scalars is registered before Gson so
            // plain String bodies are not parsed as JSON.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url")?.plus("api/v2/") ?: "https://api-service.food-ordering.example/api/v2/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(apiClient.gson))

            retrofitBuilder.client(client)
            return retrofitBuilder.build().create(McDeliveryService::class.java)
        }

        /**
         * Uses the same client setup as the main service, but a default Gson. The UserProfile
         * deserializer therefore does not apply to CMS responses.
         */
        private fun createMcDeliveryCMSProductsService(
            context: Context,
            apiClient: McDeliveryApiClient
        ): McDeliveryCMSProductsService {
            val dispatcher = Dispatcher()
            dispatcher.maxRequests = 20

            val httpClient = OkHttpClient.Builder()
            httpClient.dispatcher(dispatcher)
            httpClient.addInterceptor(AuthenticationInterceptorRefreshToken(context))

            // The Chucker interceptor is built but not added to the client
            val chuckerCollector = ChuckerCollector(context, true, RetentionManager.Period.ONE_WEEK)
            ChuckerInterceptor.Builder(context)
                .collector(chuckerCollector)
                .maxContentLength(250000L)
                .redactHeaders("Auth-Token", "Bearer")
                .alwaysReadResponseBody(true)
                .build()

            // time out
            httpClient.readTimeout(apiClient.TIMEOUT_DURATION, TimeUnit.SECONDS)
            httpClient.connectTimeout(apiClient.TIMEOUT_DURATION, TimeUnit.SECONDS)

            httpClient.retryOnConnectionFailure(true)
            val client = httpClient.build()

            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url")?.plus("api/v2/") ?: "https://cms-service.food-ordering.example/api/v2/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())

            retrofitBuilder.client(client)
            return retrofitBuilder.build().create(
                McDeliveryCMSProductsService::class.java)
        }
    }

    /**
     * Created on first access. Kotlin's default lazy mode synchronizes creation, so concurrent
     * first calls build only one service.
     */
    val mcDeliveryService: McDeliveryService by lazy {
        createMcDeliveryService(context, this)
    }

    val mcDeliveryCMSProductsService: McDeliveryCMSProductsService by lazy {
        createMcDeliveryCMSProductsService(context, this)
    }


    /**
     * Assigned in init. The lazy factories read it only after construction finishes, so it is set
     * by then.
     */
    var gson: Gson

    init {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(UserProfile::class.java, UserProfile.CustomDeserializer())
        gson = gsonBuilder.create()
    }
}
