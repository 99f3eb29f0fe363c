package ph.valvato.mcdelivery.models.order_detail_history

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

/**
 * Money amounts are Strings, so parse them before doing arithmetic. The flags isForPickup and
 * isAdvanceOrder are Ints, not Booleans. The time fields are typed Any, so check the runtime type
 * before using them. discountedItemCount is read from the key "scpwd_discount_count", not a
 * matching name. Code built directly with this constructor gets surveyId = null and surveyAnswered
 * = 0 when those arguments are left out.
 */
data class OrderDetailHistoryData(
    @b_2("id")
    val id: Int,
    @b_2("order_id")
    val orderId: String,
    @b_2("gift_certificate_child_code_id")
    val giftCertificateChildCodeId: String,
    @b_2("gift_certificate_discount_amount")
    val giftCertificateDiscountAmount: String,
    @b_2("main_order_id")
    val mainOrderId: String?,
    @b_2("gid")
    val gid: String,
    @b_2("store_id")
    val storeId: String,
    @b_2("store_name")
    val storeName: String,
    @b_2("full_address")
    val fullAddress: String,
    @b_2("status")
    val status: String?,
    @b_2("transaction_status")
    val transactionStatus: String,
    @b_2("user_id")
    val userId: String,
    @b_2("change_amount")
    val changeAmount: String,
    @b_2("payment_type")
    val paymentType: String,
    @b_2("payment_method_name")
    val paymentMethodName: String,
    @b_2("subtotal_amount")
    val subtotalAmount: String,
    @b_2("total_amount")
    val totalAmount: String,
    @b_2("delivery_fee")
    val deliveryFee: String,
    @b_2("scpwd_discount_amount")
    val scPwdDiscountAmount: String,
    @b_2("scpwd_vat_discount_amount")
    val scPwdVatDiscountAmount: String,
    @b_2("is_for_pickup")
    val isForPickup: Int,
    @b_2("is_advance_order")
    val isAdvanceOrder: Int,
    @b_2("created_at")
    val createdAt: Any,
    @b_2("order_created_datetime")
    val orderCreatedDatetime: Any?,
    @b_2("order_created_start_estimated_delivery_datetime")
    val orderCreatedStartEstimatedDeliveryDatetime: Any?,
    @b_2("order_created_estimated_delivery_datetime")
    val orderCreatedEstimatedDeliveryDatetime: Any?,
    @b_2("order_summary")
    val orderSummary: List<OrderSummary>,
    @b_2("coupon")
    val coupon: List<Coupon>,
    @b_2("gift_certificate_child_code")
    val giftCertificateChildCode: GiftCertificateData?,
    @b_2("survey_id")
    val surveyId: Int? = null,
    @b_2("survey_answered")
    val surveyAnswered: Int = 0,
    @b_2("scpwd_discount_count")
    val discountedItemCount: Int
): BaseModel
