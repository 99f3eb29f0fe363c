/*
 * Holds one past order as Gson reads it from JSON, with each property bound to its snake_case key
 * through @SerializedName and the class marked as a BaseModel. Money values arrive as strings,
 * yes/no flags as integers, and line items, coupons and any gift certificate as nested models.
 */
package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

/**
 * No constructor here takes zero arguments, so Gson builds instances without running it. Kotlin
 * defaults and null checks are skipped, and a key missing from the JSON leaves a non-null String
 * property holding null. surveyId and surveyAnswered come out as null and 0 from Gson itself,
 * which matches their defaults. The date fields typed Any take whatever JSON type is sent, such as
 * a string or a nested object, so readers must check the runtime type. discountedItemCount reads
 * the scpwd_discount_count key.
 */
data class OrderDetailHistoryData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("gift_certificate_child_code_id")
    val giftCertificateChildCodeId: String,
    @SerializedName("gift_certificate_discount_amount")
    val giftCertificateDiscountAmount: String,
    @SerializedName("main_order_id")
    val mainOrderId: String?,
    @SerializedName("gid")
    val gid: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("full_address")
    val fullAddress: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("transaction_status")
    val transactionStatus: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("change_amount")
    val changeAmount: String,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("payment_method_name")
    val paymentMethodName: String,
    @SerializedName("subtotal_amount")
    val subtotalAmount: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("delivery_fee")
    val deliveryFee: String,
    @SerializedName("scpwd_discount_amount")
    val scPwdDiscountAmount: String,
    @SerializedName("scpwd_vat_discount_amount")
    val scPwdVatDiscountAmount: String,
    @SerializedName("is_for_pickup")
    val isForPickup: Int,
    @SerializedName("is_advance_order")
    val isAdvanceOrder: Int,
    @SerializedName("created_at")
    val createdAt: Any,
    @SerializedName("order_created_datetime")
    val orderCreatedDatetime: Any?,
    @SerializedName("order_created_start_estimated_delivery_datetime")
    val orderCreatedStartEstimatedDeliveryDatetime: Any?,
    @SerializedName("order_created_estimated_delivery_datetime")
    val orderCreatedEstimatedDeliveryDatetime: Any?,
    @SerializedName("order_summary")
    val orderSummary: List<OrderSummary>,
    @SerializedName("coupon")
    val coupon: List<Coupon>,
    @SerializedName("gift_certificate_child_code")
    val giftCertificateChildCode: GiftCertificateData?,
    @SerializedName("survey_id")
    val surveyId: Int? = null,
    @SerializedName("survey_answered")
    val surveyAnswered: Int = 0,
    @SerializedName("scpwd_discount_count")
    val discountedItemCount: Int
): BaseModel
