/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation at runtime.
 * Each method is a Kotlin suspend function as seen from Java: its last parameter is a
 * Continuation, and its Object return holds either the result or the suspension marker. Relative
 * paths resolve against the base URL of the Retrofit instance that creates the service. Accounts,
 * addresses, store binding, ordering, payments, discounts, gift certificates and place lookup
 * share this one interface. Each call yields a Response wrapper, so callers check the HTTP status
 * themselves.
 */
package ph.valvato.mcdelivery.http;

import java.util.ArrayList;

import ph.valvato.mcdelivery.models.body.EmailActivationBody;
import ph.valvato.mcdelivery.models.body.EmailLoginBody;
import ph.valvato.mcdelivery.models.body.EmailResetPasswordBody;
import ph.valvato.mcdelivery.models.body.FacebookLoginBody;
import ph.valvato.mcdelivery.models.body.FacebookLoginBody2;
import ph.valvato.mcdelivery.models.body.ForgotChangePasswordBody;
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody;
import ph.valvato.mcdelivery.models.body.OrderIdBody;
import ph.valvato.mcdelivery.models.body.RegisterUserBody;
import ph.valvato.mcdelivery.models.body.RequestListBody;
import ph.valvato.mcdelivery.models.body.ResendVerificationUserIdBody;
import ph.valvato.mcdelivery.models.body.UpdateUserPasswordBody;
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody;
import ph.valvato.mcdelivery.models.body.UserIdBody;
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumberBody;
import ph.valvato.mcdelivery.models.body.contact_number.delete_contact_number.DeleteContactNumberBody;
import ph.valvato.mcdelivery.models.body.contact_number.update_contact_number.UpdateContactNumberBody;
import ph.valvato.mcdelivery.models.body.gcash.GCashBody;
import ph.valvato.mcdelivery.models.body.paymaya.PayMayaBody;
import ph.valvato.mcdelivery.models.body.paymaya_stm.PayMayaBodySTM;
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody;
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody;
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody;
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody;
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody;
import ph.valvato.mcdelivery.models.body.user_address.DelistUserAddressBody;
import ph.valvato.mcdelivery.models.body.user_address.UpdateUserAddressBody;
import ph.valvato.mcdelivery.models.body.user_address.multiple_delete.DeleteUserAddressBody;
import ph.valvato.mcdelivery.models.city_list.CityListResponse;
import ph.valvato.mcdelivery.models.gift_certificates.ApplyGiftCertificateRequest;
import ph.valvato.mcdelivery.models.gift_certificates.FetchGiftCertificateRequest;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateApplyResponse;
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData;
import ph.valvato.mcdelivery.models.grab_maps.PlaceResponse;
import ph.valvato.mcdelivery.models.grab_maps.PlacesResponse;
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeResponse;
import ph.valvato.mcdelivery.models.order_cancel.OrderCancelReasonListResponse;
import ph.valvato.mcdelivery.models.order_cancel.body.OrderCancelBody;
import ph.valvato.mcdelivery.models.order_cancel.response.OrderCancelResponse;
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.AssignStoreResponse;
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.response.EmailLoginResponse;
import ph.valvato.mcdelivery.models.response.EmailResetPasswordResponse;
import ph.valvato.mcdelivery.models.response.EmailVerificationResponse;
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse;
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse2;
import ph.valvato.mcdelivery.models.response.GCashResponse;
import ph.valvato.mcdelivery.models.response.MultipleSCPWDSendOTPResponse;
import ph.valvato.mcdelivery.models.response.PayMayaResponse;
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse;
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse;
import ph.valvato.mcdelivery.models.response.RegisterResponse;
import ph.valvato.mcdelivery.models.response.SumbitSCPWDResponse;
import ph.valvato.mcdelivery.models.response.UpdateUserAddressResponse2;
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;
import ph.valvato.mcdelivery.models.response.contact_number.add_contact_number.AddContactNumberResponse;
import ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number.DeleteContactNumberResponse;
import ph.valvato.mcdelivery.models.response.contact_number.update_contact_number.UpdateContactNumberResponse;
import ph.valvato.mcdelivery.models.stm.CreateSTMOrderResponse;
import ph.valvato.mcdelivery.models.stm.LogicSTMOrderTransactionResponse;
import ph.valvato.mcdelivery.models.stm.body.CreateSTMOrderBody;
import ph.valvato.mcdelivery.models.stm.body.LogicSTMOrderTransactionBody;
import ph.valvato.mcdelivery.models.stm.body.STMComputationBody;
import ph.valvato.mcdelivery.models.stm.response.STMComputationResponse;
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody;
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse;
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionBody;
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_profile.multiple_deletion.DeleteUserAddressResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.GetSeniorPwdListRequest;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultipleSCPWDSendOTP;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegistrationBody;
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit appends each one to the base URL's own path; a leading
 * slash would resolve from the host root and drop any base path segment. Keep the Continuation as
 * the final parameter of every method, because Retrofit recognizes a suspend method only by that
 * position.
 */
public interface McDeliveryService {

    @POST("auth/logicAddUserRegistration2")
    Object postRegisterUser(@Body RegisterUserBody body,
                            Continuation<? super Response<RegisterResponse>> continuation);

    /**
     * A 4xx or 5xx reply arrives as a Response whose isSuccessful() is false, with the payload in
     * errorBody(). Only network or conversion failures surface as exceptions from the suspended
     * call.
     */
    @POST("auth/logicUserLogin")
    Object postEmailLogin(@Body EmailLoginBody body,
                          Continuation<? super Response<EmailLoginResponse>> continuation);

    @POST("auth/logicFacebookLogin")
    Object postFacebookLogin(@Body FacebookLoginBody body,
                          Continuation<? super Response<FacebookLoginResponse>> continuation);

    /**
     * Uses a different path, body type and response type from postFacebookLogin, so the two cannot
     * stand in for each other.
     */
    @POST("auth/logicGetUserFBInfo")
    Object postFacebookLogin2(@Body FacebookLoginBody2 body,
                             Continuation<? super Response<FacebookLoginResponse2>> continuation);

    @POST("auth/logicEmailVerification")
    Object postEmailActivation(@Body EmailActivationBody body,
                               Continuation<? super Response<EmailVerificationResponse>> continuation);

    @POST("auth/logicSendResetPasswordLink")
    Object postResetPassword(@Body EmailResetPasswordBody body,
                             Continuation<? super Response<EmailResetPasswordResponse>> continuation);


    /**
     * Several password, profile and address calls share DefaultResponse as their reply type, so
     * the type alone does not show which operation answered.
     */
    @POST("auth/logicUpdateForgotPassword")
    Object postForgotChangePassword(@Body ForgotChangePasswordBody body,
                                    Continuation<? super Response<DefaultResponse>> continuation);


    @POST("auth/logicUpdateUserPassword")
    Object updateUserPassword(@Body UpdateUserPasswordBody body,
                              Continuation<? super Response<DefaultResponse>> continuation);


    @POST("auth/logicUpdateUserProfile")
    Object updateUserProfile(@Body UpdateUserProfileBody body,
                             Continuation<? super Response<DefaultResponse>> continuation);


    @POST("auth/logicAddUserAddress")
    Object postUserAddress(@Body AddUserAddressBody body,
                           Continuation<? super Response<AddUserAddressResponse2>> continuation);

    @POST("auth/logicUpdateUserAddress")
    Object postUpdateUserAddress(@Body UpdateUserAddressBody body,
                                 Continuation<? super Response<UpdateUserAddressResponse2>> continuation);

    @POST("auth/logicDelistUserAddress")
    Object postDeListUserAddress(@Body DelistUserAddressBody body,
                                 Continuation<? super Response<DefaultResponse>> continuation);

    @POST("auth/logicAddUserStoreBind2")
    Object postUserStoreBind(@Body AddStoreBindBody body,
                             Continuation<? super Response<DefaultResponse>> continuation);

    @POST("auth/logicUpdateUserStoreBind2")
    Object postUpdateUserStoreBind(@Body UpdateStoreBindBody body,
                                   Continuation<? super Response<DefaultResponse>> continuation);

    /**
     * Despite the get prefix, this is a POST, and the user id travels in the request body rather
     * than in the URL.
     */
    @POST("auth/logicGetUserStoreBind")
    Object getUserStoreBind(@Body UserIdBody body,
                             Continuation<? super Response<UserStoreBindResponse>> continuation);


    @POST("auth/logicGetAssignStoreLongLat")
    Object postAssignedStore(@Body GetAssignedStoreBody body,
                             Continuation<? super Response<AssignStoreResponse>> continuation);

    @POST("auth/logicGetCancelReasonList")
    Object postCancelOrderReasonList(
            Continuation<? super Response<OrderCancelReasonListResponse>> continuation);

    @POST("auth/logicOrderCancel")
    Object postLogicOrderCancel(@Body OrderCancelBody body,
                                Continuation<? super Response<OrderCancelResponse>> continuation);


    /**
     * Places a cash order. Cashless checkout uses postCustomerCashlessDeliveryOrder and STM orders
     * use postCreateSTMOrder, each with its own body and response types.
     */
    @POST("auth/logicCustomerDeliveryOrder3")
    Object postCustomerDeliveryOrder(@Body PlaceOrderBody body,
                                     Continuation<? super Response<PlaceOrderResponse>> continuation);

    @POST("auth/checkout")
    Object postCustomerCashlessDeliveryOrder(@Body PlaceCashLessOrderBody body,
                                          Continuation<? super Response<PlaceCashlessOrderResponse>> continuation);

    /**
     * A POST despite its name: the user id goes in the body, and the profile comes back in
     * UserProfileDataResponse.
     */
    @POST("auth/logicGetUserProfile")
    Object getUserProfile(@Body UserIdBody body,
                             Continuation<? super Response<UserProfileDataResponse>> continuation);

    @POST("auth/logicRequestDeleteUserAccount")
    Object postDeleteAccount(@Body AccountDeletionBody body,
                          Continuation<? super Response<AccountDeletionResponse>> continuation);

    /**
     * The scpwd group uses store, sendOTP and show sub-paths under one prefix, and each has its
     * own request and response types.
     */
    @POST("auth/scpwd/store")
    Object postRegisterNewSeniorPwdDiscountId(@Body SeniorPwdDiscountRegistrationBody body,
                                              Continuation<? super Response<SumbitSCPWDResponse>> continuation);


    @POST("auth/scpwd/sendOTP")
    Object postSendOTP(@Body MultipleSCPWDSendOTP body,
                              Continuation<? super Response<MultipleSCPWDSendOTPResponse>> continuation);

    /**
     * Also a POST with a body despite the get prefix; the registered records decode into
     * SeniorPwdDiscountRegisteredDetails.
     */
    @POST("auth/scpwd/show")
    Object getSeniorPwdDiscountStatusRecordList(@Body GetSeniorPwdListRequest body,
                                                Continuation<? super Response<SeniorPwdDiscountRegisteredDetails>> continuation);



    /**
     * Uses a different path and body type from postDeListUserAddress, and it returns a dedicated
     * DeleteUserAddressResponse instead of DefaultResponse.
     */
    @POST("auth/logicDelistMutipleUserAddress")
    Object deleteUserAddress(@Body DeleteUserAddressBody body,
                                   Continuation<? super Response<DeleteUserAddressResponse>> continuation);

    @POST("auth/logicResendVerificationLink")
    Object postResendVerification(@Body ResendVerificationUserIdBody body,
                                  Continuation<? super Response<DefaultResponse>> continuation);

    @POST("auth/logicSingleInitiateGCash")
    Object postGCashInitiate(@Body GCashBody body,
                       Continuation<? super Response<GCashResponse>> continuation);

    /**
     * The two PayMaya calls use different paths and body types, yet both decode into the same
     * PayMayaResponse class.
     */
    @POST("auth/logicSingleInitiatePayMaya")
    Object postPayMayaInitiate(@Body PayMayaBody body,
                       Continuation<? super Response<PayMayaResponse>> continuation);

    @POST("auth/logicInitiatePayMaya")
    Object postPayMayaInitiateSTM(@Body PayMayaBodySTM body,
                       Continuation<? super Response<PayMayaResponse>> continuation);

    @POST("auth/logout")
    Object postLogout(
            Continuation<? super Response<DefaultResponse>> continuation);

    /**
     * Has the same path, verb, empty body and response type as postRefreshToken, so the request
     * this interface builds for the two methods is identical.
     */
    @POST("auth/authenticate-user")
    Object postRequestTokenGuest(
            Continuation<? super Response<UserIdRefreshTokenResponse>> continuation);

    @POST("auth/authenticate-user")
    Object postRefreshToken(
            Continuation<? super Response<UserIdRefreshTokenResponse>> continuation);


    @POST("auth/logicGetCityList")
    Object postGetCityList(@Body RequestListBody body,
                                  Continuation<? super Response<CityListResponse>> continuation);

    /**
     * A POST despite its name; the order id is sent in the body to fetch the delivery status.
     */
    @POST("auth/logicCustomerDeliveryStatus")
    Object getCustomerDeliveryStatus(@Body OrderIdBody body,
                                  Continuation<? super Response<CustomerDeliveryStatusResponse>> continuation);

    @POST("auth/logicStoreAvailability")
    Object postCheckStoreAvailability(@Body CheckStoreAvailabilityRequestBody body,
                                     Continuation<? super Response<CheckStoreAvailabilityResponse>> continuation);

    /**
     * A null placeId makes Retrofit leave out the place_id parameter entirely, while non-null
     * values are URL-encoded into the query string.
     */
    @GET("auth/location/getPlaceById")
    Object getPlaceById(@Query("place_id") String placeId,
                           Continuation<? super Response<PlaceResponse>> continuation);

    /**
     * Query parameters follow declaration order, and primitives are written through
     * String.valueOf. For example, ("Makati", 5) requests
     * auth/location/searchSuggestion?value=Makati&max_result=5.
     */
    @GET("auth/location/searchSuggestion")
    Object getPlaceSuggestions(
            @Query("value") String value,
            @Query("max_result") int maxResult,
            Continuation<? super Response<PlacesResponse>> continuation
    );

    /**
     * Longitude comes first. Passing (121.02, 14.55) sends ?lng=121.02&lat=14.55, and because both
     * parameters are doubles, swapped arguments still compile, so callers must keep the order.
     */
    @GET("auth/location/reverseGeocode")
    Object getReverseGeocode(
            @Query("lng") double lng,
            @Query("lat") double lat,
            Continuation<? super Response<ReverseGeocodeResponse>> continuation
    );

    /**
     * The contact number calls for update, add and delist each use their own body and response
     * types and do not share DefaultResponse.
     */
    @POST("auth/logicUpdateUserContactNumber")
    Object postUpdateContactNumber(@Body UpdateContactNumberBody body,
                                  Continuation<? super Response<UpdateContactNumberResponse>> continuation);



    @POST("auth/logicAddUserContactNumber")
    Object postAddContactNumber(@Body AddContactNumberBody body,
                                   Continuation<? super Response<AddContactNumberResponse>> continuation);

    /**
     * The reply body is decoded straight into a list of GiftCertificateData rather than into a
     * wrapper object, so it must be a top-level array for the converter to succeed.
     */
    @POST("auth/dgc/list")
    Object postFetchDigitalGiftCertificateList(@Body FetchGiftCertificateRequest body,
                                  Continuation<? super Response<ArrayList<GiftCertificateData>>> continuation);



    @POST("auth/dgc/apply")
    Object postApplySelectedDigitalGiftCertificate(@Body ApplyGiftCertificateRequest body,
                                  Continuation<? super Response<GiftCertificateApplyResponse>> continuation);

    /**
     * Despite the post prefix, this sends an HTTP DELETE with no body and no parameters, so it
     * carries nothing that identifies which certificate to remove.
     */
    @DELETE("auth/dgc/remove")
    Object postRemoveSelectedDigitalGiftCertificate(
            Continuation<? super Response<DefaultResponse>> continuation);

    @POST("auth/logicDelistUserContactNumber")
    Object postDeleteContactNumber(@Body DeleteContactNumberBody body,
                                   Continuation<? super Response<DeleteContactNumberResponse>> continuation);



    /**
     * The STM endpoints for order creation, computation and transaction are declared as
     * independent requests; this interface imposes no order of calls among them.
     */
    @POST("auth/checkout/stm")
    Object postCreateSTMOrder(@Body CreateSTMOrderBody body,
                                    Continuation<? super Response<CreateSTMOrderResponse>> continuation);

    @POST("auth/stm_computation")
    Object postGetSTMComputation(@Body STMComputationBody body,
                              Continuation<? super Response<STMComputationResponse>> continuation);
    /**
     * Returns the typed LogicSTMOrderTransactionResponse, which is separate from the reply types
     * of the other two STM calls.
     */
    @POST("auth/logicSTMOrderTransaction")
    Object postLogicSTMOrderTransaction(@Body LogicSTMOrderTransactionBody body,
                                        Continuation<? super Response<LogicSTMOrderTransactionResponse>> continuation);
}
