/*
 * Declares only the auth/authenticate-user POST, which McDeliveryService also has, as a suspend
 * call returning the wrapped token response.
 */
package ph.valvato.mcdelivery.http;

import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;

public interface TokenRefreshApi {
    @POST("auth/authenticate-user")
    Object postRequestRefreshToken(
            Continuation<? super Response<UserIdRefreshTokenResponse>> continuation);
}
