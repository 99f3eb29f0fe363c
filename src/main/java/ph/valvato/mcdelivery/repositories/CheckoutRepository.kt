/*
 * Wraps checkout, payment and order-tracking network calls as suspend functions, each forwarding
 * its argument to one of two inherited service clients and returning the Retrofit Response as
 * received. Coupons, cart edits, product availability, totals, address details, order history and
 * reorders go to apiCMSProductsService. Placing, paying for and cancelling orders, delivery
 * status, store availability and the STM flow go to apiService. The class holds no state and
 * enforces no call order, so steps such as computing totals before placing an order are sequenced
 * by callers. HTTP error codes arrive inside the Response, while network failures are thrown from
 * the suspend call.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.auto_message.CustomerGetAutoMessageResponse
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory
import ph.valvato.mcdelivery.models.body.CustomerGetOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.body.GetCouponsBody
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.body.ReOrderIdBodyNew
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.checkout.complete_address.CustomerAddressDetailsBody
import ph.valvato.mcdelivery.models.body.gcash.GCashBody
import ph.valvato.mcdelivery.models.body.paymaya.PayMayaBody
import ph.valvato.mcdelivery.models.body.paymaya_stm.PayMayaBodySTM
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CheckoutGuestComputationBody
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import ph.valvato.mcdelivery.models.order_cancel.OrderCancelReasonListResponse
import ph.valvato.mcdelivery.models.order_cancel.body.OrderCancelBody
import ph.valvato.mcdelivery.models.order_cancel.response.OrderCancelResponse
import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OrderStatusHistoryLoggedResponse
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse
import ph.valvato.mcdelivery.models.response.GCashResponse
import ph.valvato.mcdelivery.models.response.PayMayaResponse
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import ph.valvato.mcdelivery.models.response.ReOrderResponse
import ph.valvato.mcdelivery.models.response.checkout.complete_address.CustomerAddressDetailsResponse
import ph.valvato.mcdelivery.models.stm.CreateSTMOrderResponse
import ph.valvato.mcdelivery.models.stm.body.CreateSTMOrderBody
import ph.valvato.mcdelivery.models.stm.body.STMComputationBody
import ph.valvato.mcdelivery.models.stm.response.STMComputationResponse
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse
import ph.valvato.mcdelivery.models.swim_lane.SwimLaneReponse
import retrofit2.Response

class CheckoutRepository(context: Context) : BaseRepository(context) {

    /**
     * Takes no input, and the service call carries no arguments.
     */
    suspend fun getAutoMessage(): Response<CustomerGetAutoMessageResponse> {
        return apiCMSProductsService.getCustomerAutoMessage()
    }

    suspend fun postOrderDetailHistory(body: CustomerGetOrderDetailHistoryBody): Response<OrderDetailHistoryResponse> {
        return apiCMSProductsService.postGetOrderDetailHistory(body)
    }

    /**
     * Delivery status goes through apiService, unlike the status-history calls below, even though
     * it takes the same OrderIdBody.
     */
    suspend fun getCustomerDeliveryStatus(body: OrderIdBody): Response<CustomerDeliveryStatusResponse> {
        return apiService.getCustomerDeliveryStatus(body)
    }

    /**
     * Guest history is looked up by order id but returns the same response type as the logged-in
     * variant, so callers can handle both results with the same code.
     */
    suspend fun getOrderStatusHistoryGuest(body: OrderIdBody): Response<OrderStatusHistoryLoggedResponse> {
        return apiCMSProductsService.getOrderStatusHistoryGuest(body)
    }

    /**
     * Logged-in history is keyed by user id rather than by a single order id.
     */
    suspend fun getOrderStatusHistoryLogged(body: UserIdBody): Response<OrderStatusHistoryLoggedResponse> {
        return apiCMSProductsService.getOrderStatusHistoryLogged(body)
    }

    suspend fun getOrderThreshold(): Response<OrderThresholdResponse> {
        return apiCMSProductsService.getOrderThreshold()
    }

    /**
     * Sends one request that names several cart products, rather than one call per product.
     */
    suspend fun postCustomerDeleteMultipleProductCart(body: DeleteMultipleProductCartBody): Response<DeleteMultipleProductCartResponse> {
        return apiCMSProductsService.postCustomerDeleteMultipleProductCart(body)
    }

    /**
     * Product availability goes to apiCMSProductsService, while store availability below goes to
     * apiService.
     */
    suspend fun postCustomerCheckProductsAvailability(body: CheckProductsAvailabilityBody): Response<CheckoutProductsAvailabilityResponse> {
        return apiCMSProductsService.postCustomerCheckProductsAvailability(body)
    }

    suspend fun postCheckStoreAvailability(body: CheckStoreAvailabilityRequestBody): Response<CheckStoreAvailabilityResponse> {
        return apiService.postCheckStoreAvailability(body)
    }

    /**
     * Inserting and removing a coupon use separate body and response types, so each result is
     * checked on its own.
     */
    suspend fun postCustomerValidateInsertCoupon(body: InsertCouponBody): Response<InsertCouponResponse> {
        return apiCMSProductsService.postCustomerValidateInsertCoupon(body)
    }

    suspend fun postCustomerValidateRemoveCoupon(body: RemoveCouponBody): Response<RemoveCouponResponse> {
        return apiCMSProductsService.postCustomerValidateRemoveCoupon(body)
    }

    suspend fun postCustomerGetCoupon(body: GetCouponsBody): Response<CustomerGetCouponResponse> {
        return apiCMSProductsService.postCustomerGetCoupon(body)
    }

    /**
     * Guest and logged-in totals use distinct body and response types, so the caller must choose
     * the variant that matches the session. The service method drops the post prefix.
     */
    suspend fun postCustomerCheckoutGuestComputation(body: CheckoutGuestComputationBody): Response<CheckoutGuestComputationResponse> {
        return apiCMSProductsService.customerCheckoutGuestComputation(body)
    }

    suspend fun postCustomerCheckoutLoggedComputation(body: CheckoutLoggedComputationBody): Response<CheckoutLoggedComputationResponse> {
        return apiCMSProductsService.customerCheckoutLoggedComputation(body)
    }

    /**
     * Delegates to postGetSTMComputation; the wrapper name differs from the service method name,
     * which matters when searching for the endpoint.
     */
    suspend fun postGetSTMOrderComputation(body: STMComputationBody): Response<STMComputationResponse> {
        return apiService.postGetSTMComputation(body)
    }

    /**
     * Delegates to postCreateSTMOrder on apiService.
     */
    suspend fun postCreateCustomerSTMOrder(body: CreateSTMOrderBody): Response<CreateSTMOrderResponse> {
        return apiService.postCreateSTMOrder(body)
    }

    suspend fun postCustomerAddressDetails(body: CustomerAddressDetailsBody): Response<CustomerAddressDetailsResponse> {
        return apiCMSProductsService.postCustomerAddressDetails(body)
    }

    /**
     * Passes the AppTypeBodyCategory object itself as the request body.
     */
    suspend fun postGetProductCategorySwimLane(category: AppTypeBodyCategory): Response<SwimLaneReponse> {
        return apiCMSProductsService.postGetProductCategorySwimLane(category)
    }

    /**
     * Places a non-cashless order. The cashless variant below uses a different body and response
     * type.
     */
    suspend fun postCustomerDeliveryOrder(body: PlaceOrderBody): Response<PlaceOrderResponse> {
        return apiService.postCustomerDeliveryOrder(body)
    }

    /**
     * Both PayMaya calls return PayMayaResponse, so the standard and STM flows differ only in the
     * body type they send.
     */
    suspend fun postPayMayaInitiate(body: PayMayaBody): Response<PayMayaResponse> {
        return apiService.postPayMayaInitiate(body)
    }

    suspend fun postPayMayaInitiateSTM(body: PayMayaBodySTM): Response<PayMayaResponse> {
        return apiService.postPayMayaInitiateSTM(body)
    }

    /**
     * GCash has its own body and response types, separate from the PayMaya ones.
     */
    suspend fun postGCashInitiate(body: GCashBody): Response<GCashResponse> {
        return apiService.postGCashInitiate(body)
    }

    suspend fun postCustomerCashlessDeliveryOrder(body: PlaceCashLessOrderBody): Response<PlaceCashlessOrderResponse> {
        return apiService.postCustomerCashlessDeliveryOrder(body)
    }

    /**
     * The cancel body is built by the caller. The reason list it may need comes from the next
     * method, which takes no input.
     */
    suspend fun postLogicOrderCancel(body: OrderCancelBody): Response<OrderCancelResponse> {
        return apiService.postLogicOrderCancel(body)
    }

    /**
     * Delegates to postCancelOrderReasonList, a service method whose name differs from this
     * wrapper.
     */
    suspend fun postGetOrderCancelReasonList(): Response<OrderCancelReasonListResponse> {
        return apiService.postCancelOrderReasonList()
    }

    /**
     * Delegates to postReOrderProduct on apiCMSProductsService, while the order-placing calls use
     * apiService.
     */
    suspend fun postReOrder(body: ReOrderIdBodyNew): Response<ReOrderResponse> {
        return apiCMSProductsService.postReOrderProduct(body)
    }

}
