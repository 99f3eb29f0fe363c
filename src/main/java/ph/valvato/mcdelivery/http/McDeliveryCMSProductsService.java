/*
 * Declares, as a Retrofit interface, the HTTP routes for content pages, carousels, stores,
 * products, cart, checkout, coupons, favorites, surveys, discount IDs and order history. Retrofit
 * generates the implementation at runtime. Each method takes a trailing Kotlin Continuation and
 * returns Object, the shape a suspend function has when seen from Java, so Retrofit runs the call
 * asynchronously and resumes the coroutine with a Response. Paths have no leading slash and are
 * resolved against the base URL of the Retrofit instance that creates the service. @Body arguments
 * are serialized by that instance's converter, and the GET methods send no body.
 */
package ph.valvato.mcdelivery.http;

import ph.valvato.mcdelivery.models.UserIdStoreIdBody;
import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse;
import ph.valvato.mcdelivery.models.auto_message.CustomerGetAutoMessageResponse;
import ph.valvato.mcdelivery.models.body.AppAlertBody;
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory;
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategoryList;
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList;
import ph.valvato.mcdelivery.models.body.AppTypeSTMBodyCategory;
import ph.valvato.mcdelivery.models.body.CustomerGetOrderDetailHistoryBody;
import ph.valvato.mcdelivery.models.body.DeleteProductCartBody;
import ph.valvato.mcdelivery.models.body.FcmTokenBody;
import ph.valvato.mcdelivery.models.body.GetCouponsBody;
import ph.valvato.mcdelivery.models.body.OrderIdBody;
import ph.valvato.mcdelivery.models.body.ProductIdBody;
import ph.valvato.mcdelivery.models.body.ReOrderIdBodyNew;
import ph.valvato.mcdelivery.models.body.UpdateQuantityProductCartBody;
import ph.valvato.mcdelivery.models.body.UserIdBody;
import ph.valvato.mcdelivery.models.body.UserIdWStoreIdBody;
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody;
import ph.valvato.mcdelivery.models.body.cart.OverwriteProductCartBody;
import ph.valvato.mcdelivery.models.body.cart.UpdateProductCartBody;
import ph.valvato.mcdelivery.models.body.checkout.complete_address.CustomerAddressDetailsBody;
import ph.valvato.mcdelivery.models.body.favorites.CreateFavoritesBody;
import ph.valvato.mcdelivery.models.body.favorites.DeleteFavoritesBody;
import ph.valvato.mcdelivery.models.body.sc_pwd_id.AddScPwdIdBody;
import ph.valvato.mcdelivery.models.body.sc_pwd_id.DeleteScPwdIdBody;
import ph.valvato.mcdelivery.models.body.sc_pwd_id.UpdateScPwdIdBody;
import ph.valvato.mcdelivery.models.carousel.CarouselResponse;
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody;
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CheckoutGuestComputationBody;
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse;
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse;
import ph.valvato.mcdelivery.models.coupon.UpsellResponse;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse;
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest;
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse;
import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse;
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OrderStatusHistoryLoggedResponse;
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse;
import ph.valvato.mcdelivery.models.product_bag.BagCountResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse;
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody;
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse;
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New;
import ph.valvato.mcdelivery.models.product_list.ProductListResponse;
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody;
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse;
import ph.valvato.mcdelivery.models.remove_survey.requestbody.RemoveSurveyPN;
import ph.valvato.mcdelivery.models.remove_survey.response.RemoveSurveyPNResponse;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.response.ReOrderResponse;
import ph.valvato.mcdelivery.models.response.checkout.complete_address.CustomerAddressDetailsResponse;
import ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse;
import ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse;
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse;
import ph.valvato.mcdelivery.models.response.terms_and_privacy.TermsAndPrivacyResponse;
import ph.valvato.mcdelivery.models.stm.CustomerCreateSTMOrderHistoryResponse;
import ph.valvato.mcdelivery.models.stm.GetProductListSTMResponse;
import ph.valvato.mcdelivery.models.stm.ValidDeliveryDateResponse;
import ph.valvato.mcdelivery.models.stm.body.CustomerCreateSTMOrderHistoryBody;
import ph.valvato.mcdelivery.models.stm.body.CustomerGetSTMOrderDetailHistoryBody;
import ph.valvato.mcdelivery.models.stm.response.CustomerGetSTMOrderDetailHistoryResponse;
import ph.valvato.mcdelivery.models.stores.GetStoresResponse;
import ph.valvato.mcdelivery.models.survey.GetSurveyListRequest;
import ph.valvato.mcdelivery.models.survey.SurveyAnswerRequest;
import ph.valvato.mcdelivery.models.survey.SurveyAnswerResponse;
import ph.valvato.mcdelivery.models.survey.SurveyDataResponse;
import ph.valvato.mcdelivery.models.swim_lane.SwimLaneReponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.DiscountDeclaration;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultipleSCPWDRequestOTP;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScPwdCheckDiscountCountResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScpwdCheckDiscountCountRequest;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Because results are wrapped in Response, an HTTP error status does not throw: callers must check
 * isSuccessful(), since body() is null on failure and the error payload is in errorBody(). I/O and
 * conversion failures are thrown into the calling coroutine instead.
 */
public interface McDeliveryCMSProductsService {
    /**
     * Common
     */
    @POST("store_fcm")
    Object postFcmToken(@Body FcmTokenBody body, Continuation<? super Response<DefaultResponse>> continuation);

    /**
     * Sent as a GET with no request body, whatever the post prefix says; it shares
     * TermsAndPrivacyResponse with the terms call below, so one class decodes both documents.
     */
    @GET("privacy")
    Object postDisplayPrivacyPolicy(Continuation<? super Response<TermsAndPrivacyResponse>> continuation);

    /**
     * Same form as the privacy call: a bodiless GET whose reply decodes into
     * TermsAndPrivacyResponse.
     */
    @GET("terms")
    Object postDisplayTermsAndCondition(Continuation<? super Response<TermsAndPrivacyResponse>> continuation);

    /**
     * Carousel
     */

    @GET("carousel/display/7")
    Object getCarouselHomePage(Continuation<? super Response<CarouselResponse>> continuation);

    /**
     * The three carousel calls differ only in the trailing path segment (7, 3 and 4). All decode
     * into CarouselResponse, so the parsing is identical and only the requested route changes.
     */
    @GET("carousel/display/3")
    Object getCarouselWelcomePage(Continuation<? super Response<CarouselResponse>> continuation);

    /**
     * Takes no arguments, so the page choice is fixed in the path and cannot be passed in by the
     * caller.
     */
    @GET("carousel/display/4")
    Object getCarouselSTMStartPage(Continuation<? super Response<CarouselResponse>> continuation);

    /**
     * Auto message
     */

    @GET("customerGetAutoMessage")
    Object getCustomerAutoMessage(Continuation<? super Response<CustomerGetAutoMessageResponse>> continuation);

    /**
     * Order Threshold
     */

    @GET("customerGetOrderThreshold")
    Object getOrderThreshold(Continuation<? super Response<OrderThresholdResponse>> continuation);

    /**
     * A POST despite the get prefix, so the user id travels in the JSON body rather than the URL.
     */
    @POST("customerGetOrderStatusHistoryLoggedUser")
    Object getOrderStatusHistoryLogged(@Body UserIdBody body, Continuation<? super Response<OrderStatusHistoryLoggedResponse>> continuation);

    /**
     * The guest lookup is keyed by an OrderIdBody instead of a user id, yet it decodes into the
     * same OrderStatusHistoryLoggedResponse class, so callers read both results with one type.
     */
    @POST("customerGetOrderStatusHistoryGuestUser")
    Object getOrderStatusHistoryGuest(@Body OrderIdBody body, Continuation<? super Response<OrderStatusHistoryLoggedResponse>> continuation);

    /**
     * Stores
     */
    @GET("customerGetStore")
    Object getStoresList(Continuation<? super Response<GetStoresResponse>> continuation);

    /**
     * Products and Category
     */
    @POST("customerNewGetProductCategoryList")
    Object getNewProductCategoryList(@Body AppTypeBodyCategoryList body, Continuation<? super Response<ProductCategoryResponse>> continuation);

    /**
     * The trailing 2 is part of the route name and is sent exactly as written. The fields sent are
     * set by AppTypeBodyProductList, a different class from the category call's body.
     */
    @POST("customerNewGetProductList2")
    Object getNewProductList(@Body AppTypeBodyProductList body, Continuation<? super Response<ProductListResponse>> continuation);

    /**
     * Takes only a ProductIdBody, so each request fetches one product. ProductDetailsResponse3New
     * must match the JSON this route returns, or conversion fails inside the coroutine.
     */
    @POST("customerNewGetProductDetails3")
    Object getNewProductDetails(@Body ProductIdBody body, Continuation<? super Response<ProductDetailsResponse3New>> continuation);

    /**
     * Posts an AppTypeBodyCategory, a different class from the AppTypeBodyCategoryList used by the
     * category list call, and decodes a SwimLaneReponse.
     */
    @POST("customerNewGetProductCategoryListHomeSwimLane")
    Object postGetProductCategorySwimLane(@Body AppTypeBodyCategory body, Continuation<? super Response<SwimLaneReponse>> continuation);

    /**
     * Delivery Fee
     */
    @GET("customerDeliveryFee")
    Object getDeliveryFee(Continuation<? super Response<DeliveryFeeResponse>> continuation);

    /**
     * SC/PWD ID / Surveys / etc.
     */
    @POST("customerAddSCPWD")
    Object postScPwdId(@Body AddScPwdIdBody body, Continuation<? super Response<UserScPwdIdStatus>> continuation);

    /**
     * A POST carrying a UserIdBody, so the id stays out of the URL. It returns
     * UserScPwdIdResponse, while the add, update and delete calls around it each return
     * UserScPwdIdStatus.
     */
    @POST("customerSCPWD")
    Object getScPwdId(@Body UserIdBody body, Continuation<? super Response<UserScPwdIdResponse>> continuation);

    /**
     * Update and delete each take their own body class but share UserScPwdIdStatus with the add
     * call, so one status check can serve all three writes.
     */
    @POST("customerUpdateSCPWD")
    Object updateScPwdId(@Body UpdateScPwdIdBody body, Continuation<? super Response<UserScPwdIdStatus>> continuation);

    /**
     * DeleteScPwdIdBody alone determines what is sent to identify the record.
     */
    @POST("customerDeleteSCPWD")
    Object deleteScPwdId(@Body DeleteScPwdIdBody body, Continuation<? super Response<UserScPwdIdStatus>> continuation);

    @POST("customerCreateFavorites")
    Object postCreateFavorites(@Body CreateFavoritesBody body, Continuation<? super Response<CreateFavoritesResponse>> continuation);

    /**
     * Favorites create and delete each pair a dedicated body with a dedicated reply class, so
     * their results are decoded by different types.
     */
    @POST("customerDeleteFavorites")
    Object postDeleteFavorites(@Body DeleteFavoritesBody body, Continuation<? super Response<DeleteFavoritesResponse>> continuation);

    /**
     * Needs a user and a store through UserIdWStoreIdBody. That class comes from models.body and
     * is a different type from the UserIdStoreIdBody, imported from models, that the cart fetch
     * takes.
     */
    @POST("customerGetFavorites")
    Object postGetFavorites(@Body UserIdWStoreIdBody body, Continuation<? super Response<GetFavoritesResponse>> continuation);

    /**
     * A POST with a GetSurveyListRequest body. The route getOrderSurvey differs from the method
     * name, so match on the path string when tracing requests.
     */
    @POST("getOrderSurvey")
    Object getSurveyList(@Body GetSurveyListRequest body, Continuation<? super Response<SurveyDataResponse>> continuation);

    /**
     * Like every call here, it returns the Response wrapper, so a rejected submission arrives as a
     * non-successful Response rather than as an exception.
     */
    @POST("submitSurvey")
    Object postAnswerQuestions(@Body SurveyAnswerRequest body, Continuation<? super Response<SurveyAnswerResponse>> continuation);

    /**
     * Alerts are fetched by POST with an AppAlertBody. The underscored route is sent literally and
     * must stay exactly as written.
     */
    @POST("mobile_app_alerts")
    Object getAppAlerts(@Body AppAlertBody body, Continuation<? super Response<AppAlertResponse>> continuation);

    /**
     * The request and reply classes come from separate requestbody and response packages.
     */
    @POST("removeSurveyPN")
    Object postRemoveSurveyPN(@Body RemoveSurveyPN body, Continuation<? super Response<RemoveSurveyPNResponse>> continuation);


    // CHECKOUT
    @POST("customerCheckProductsAvailability")
    Object postCustomerCheckProductsAvailability(@Body CheckProductsAvailabilityBody body, Continuation<? super Response<CheckoutProductsAvailabilityResponse>> continuation);

    /**
     * The availability check above and this address call each use their own request and reply
     * pair.
     */
    @POST("customerAddressDetails")
    Object postCustomerAddressDetails(@Body CustomerAddressDetailsBody body, Continuation<? super Response<CustomerAddressDetailsResponse>> continuation);

    /**
     * Guest and logged-in totals use separate routes with different parameter types. The caller
     * must pick the method that matches the user's state, and the compiler rejects a guest body
     * passed to the logged route.
     */
    @POST("customerCheckoutGuestComputation")
    Object customerCheckoutGuestComputation(@Body CheckoutGuestComputationBody body, Continuation<? super Response<CheckoutGuestComputationResponse>> continuation);

    /**
     * The logged-in classes come from a different package than the guest ones, so a change to one
     * shape does not carry over to the other.
     */
    @POST("customerCheckoutLoggedComputation")
    Object customerCheckoutLoggedComputation(@Body CheckoutLoggedComputationBody body, Continuation<? super Response<CheckoutLoggedComputationResponse>> continuation);

    /**
     * Product Cart
     */
    @POST("customerGetProductCart2")
    Object getCustomerProductCart(@Body UserIdStoreIdBody body, Continuation<? super Response<CustomerProductCartListResponse>> continuation);

    /**
     * This call and the add, overwrite, delete and quantity calls below all decode CartResponse,
     * so those five cart writes can be handled the same way.
     */
    @POST("customerUpdateProductDetailCart")
    Object postUpdateProductCart(@Body UpdateProductCartBody body, Continuation<? super Response<CartResponse>> continuation);

    /**
     * Adding and overwriting hit different routes with different body classes, even though both
     * return CartResponse.
     */
    @POST("customerAddProductCart")
    Object postProductCart(@Body AddProductCartBody body, Continuation<? super Response<CartResponse>> continuation);

    @POST("customerOverwriteProductCart")
    Object postOverwriteProductCart(@Body OverwriteProductCartBody body, Continuation<? super Response<CartResponse>> continuation);

    /**
     * Reads the bag count by POST with only a UserIdBody and no store id, unlike the cart fetch
     * above, which also sends a store.
     */
    @POST("customerCountProductCart")
    Object getCustomerBagCount(@Body UserIdBody body, Continuation<? super Response<BagCountResponse>> continuation);

    /**
     * The route spells Productcart with a lower-case c, as the multiple-delete route does.
     * Retrofit sends the path exactly as written, so the casing must be kept.
     */
    @POST("customerDeleteProductcart")
    Object deleteProductCart(@Body DeleteProductCartBody body, Continuation<? super Response<CartResponse>> continuation);

    /**
     * Quantity changes use their own route and UpdateQuantityProductCartBody, separate from
     * postUpdateProductCart. The two method names differ only by the post prefix.
     */
    @POST("customerUpdateQuantityProductCart")
    Object updateProductCart(@Body UpdateQuantityProductCartBody body, Continuation<? super Response<CartResponse>> continuation);

    /**
     * Unlike the single delete, this returns DeleteMultipleProductCartResponse rather than
     * CartResponse, so its result must be read with that class.
     */
    @POST("customerDeleteMultipleProductcart")
    Object postCustomerDeleteMultipleProductCart(@Body DeleteMultipleProductCartBody body, Continuation<? super Response<DeleteMultipleProductCartResponse>> continuation);

    @POST("customerReOrder")
    Object postReOrderProduct(@Body ReOrderIdBodyNew body, Continuation<? super Response<ReOrderResponse>> continuation);

    @POST("customerGetOrderDetailHistory")
    Object postGetOrderDetailHistory(@Body CustomerGetOrderDetailHistoryBody body, Continuation<? super Response<OrderDetailHistoryResponse>> continuation);

    /**
     * Coupon
     */
    @POST("customerGetCoupon")
    Object postCustomerGetCoupon(@Body GetCouponsBody body, Continuation<? super Response<CustomerGetCouponResponse>> continuation);

    /**
     * Coupon insert and remove go to separate validation routes, with body and reply classes from
     * the insert_coupon and remove_coupon packages.
     */
    @POST("customerValidateInsertCoupon")
    Object postCustomerValidateInsertCoupon(@Body InsertCouponBody body, Continuation<? super Response<InsertCouponResponse>> continuation);

    @POST("customerValidateRemoveCoupon")
    Object postCustomerValidateRemoveCoupon(@Body RemoveCouponBody body, Continuation<? super Response<RemoveCouponResponse>> continuation);

    // UPSELL

    @POST("upsell")
    Object getUpsell(@Body UpsellRequest body, Continuation<? super Response<UpsellResponse>> continuation);


    // MULTIPLE SC/PWD
    @GET("declaration/senior-citizen")
    Object getDiscountDeclarationForSeniorCitizen(Continuation<? super Response<DiscountDeclaration>> continuation);

    /**
     * The senior-citizen and pwd declarations differ only in the last path segment. Both decode
     * into DiscountDeclaration and send no body.
     */
    @GET("declaration/pwd")
    Object getDiscountDeclarationForPwd(Continuation<? super Response<DiscountDeclaration>> continuation);

    /**
     * The request class is ScpwdCheckDiscountCountRequest and the reply is
     * ScPwdCheckDiscountCountResponse. The casing differs between them and must be written exactly
     * as declared.
     */
    @POST("scpwdCheckDiscountCount")
    Object postScpwdCheckDiscountCount(@Body ScpwdCheckDiscountCountRequest body, Continuation<? super Response<ScPwdCheckDiscountCountResponse>> continuation);

    /**
     * This route has two segments, and both are appended to the base URL. The body is a
     * MultipleSCPWDRequestOTP and the reply decodes into SeniorPwdEmailValidateDetails.
     */
    @POST("scpwd/multiple-scpwd-validate")
    Object postMultipleScpwdValidate(@Body MultipleSCPWDRequestOTP body, Continuation<? super Response<SeniorPwdEmailValidateDetails>> continuation);



    // STM

    @POST("customerGetProductListSTM")
    Object postCustomerGetProductListSTM(@Body AppTypeSTMBodyCategory body, Continuation<? super Response<GetProductListSTMResponse>> continuation);

    /**
     * Reuses DeliveryFeeResponse from getDeliveryFee, so both fee routes parse into one class and
     * only the path differs.
     */
    @GET("customerDeliveryFeeSTM")
    Object getDeliveryFeeSTM(Continuation<? super Response<DeliveryFeeResponse>> continuation);

    /**
     * A bodiless GET whose reply decodes into ValidDeliveryDateResponse.
     */
    @GET("customerValidDeliveryDateDaysSTM")
    Object getCustomerValidDeliveryDate(Continuation<? super Response<ValidDeliveryDateResponse>> continuation);

    /**
     * Both classes here come from the stm package itself, while the detail lookup below uses
     * classes from stm.body and stm.response.
     */
    @POST("customerCreateSTMOrderHistory")
    Object postCreateSTMOrderHistory(@Body CustomerCreateSTMOrderHistoryBody body, Continuation<? super Response<CustomerCreateSTMOrderHistoryResponse>> continuation);

    // Order History STM
    @POST("customerGetSTMOrderDetailHistory")
    Object postCustomerGetSTMOrderDetailHistory(@Body CustomerGetSTMOrderDetailHistoryBody body, Continuation<? super Response<CustomerGetSTMOrderDetailHistoryResponse>> continuation);


}
