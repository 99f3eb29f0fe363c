/*
 * Gson model for one STM order in the history list, holding event and delivery details, payment
 * totals and a nested OrderSummary.
 */
package ph.valvato.mcdelivery.models.stm.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Subtotal and delivery fees arrive as Int, but totalAmountPaid and foodPackageQuantity arrive as
 * String, so callers parse those before any arithmetic. Gson can leave these non-null properties
 * null when a key is missing.
 */
data class Data(
    @SerializedName("delivery_fee")
    val deliveryFee: Int,
    @SerializedName("event_delivery_date")
    val eventDeliveryDate: String,
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("event_preferred_delivery_time")
    val eventPreferredDeliveryTime: String,
    @SerializedName("food_package_quantity")
    val foodPackageQuantity: String,
    @SerializedName("host_name")
    val hostName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invoice_number")
    val invoiceNumber: String,
    @SerializedName("order_summary")
    val orderSummary: OrderSummary,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("subtotal")
    val subtotal: Int,
    @SerializedName("total_amount_paid")
    val totalAmountPaid: String,
    @SerializedName("total_delivery_fee")
    val totalDeliveryFee: Int,
    @SerializedName("total_recipient_no")
    val totalRecipientNo: Int
) : BaseModel
