package ph.valvato.mcdelivery.models.stm.response

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Amounts mix types. deliveryFee, subtotal and totalDeliveryFee are Int, but totalAmountPaid and
 * foodPackageQuantity are String, so they must be parsed before any sum.
 */
data class Data(
    @b_2("delivery_fee")
    val deliveryFee: Int,
    @b_2("event_delivery_date")
    val eventDeliveryDate: String,
    @b_2("event_name")
    val eventName: String,
    @b_2("event_preferred_delivery_time")
    val eventPreferredDeliveryTime: String,
    @b_2("food_package_quantity")
    val foodPackageQuantity: String,
    @b_2("host_name")
    val hostName: String,
    @b_2("id")
    val id: Int,
    @b_2("invoice_number")
    val invoiceNumber: String,
    @b_2("order_summary")
    val orderSummary: OrderSummary,
    @b_2("payment_type")
    val paymentType: String,
    @b_2("subtotal")
    val subtotal: Int,
    @b_2("total_amount_paid")
    val totalAmountPaid: String,
    @b_2("total_delivery_fee")
    val totalDeliveryFee: Int,
    @b_2("total_recipient_no")
    val totalRecipientNo: Int
) : BaseModel
