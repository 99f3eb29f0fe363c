package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every property is non-null with no default, so callers must supply all of them. deliveryFee and
 * totalAmountPaid are whole Ints, while totalRecipientNo is a String.
 */
data class CustomerCreateSTMOrderHistoryBody(
    @b_2("user_id")
    val user_id: Int,

    @b_2("host_name")
    val hostName: String,

    @b_2("host_mobile_no")
    val hostMobileNo: String,

    @b_2("payment_type")
    val paymentType: String,

    @b_2("paymaya_checkout_id")
    val paymayaCheckoutId: String,

    @b_2("client_reference_no")
    val clientReferenceNo: String,

    @b_2("delivery_fee")
    val deliveryFee: Int,

    @b_2("total_amount_paid")
    val totalAmountPaid: Int,

    @b_2("total_recipient_no")
    val totalRecipientNo: String,

    @b_2("event_detail")
    val eventDetail: EventDetail,

    @b_2("food_package_detail")
    val foodPackageDetail: FoodPackageDetail,

    @b_2("recipient_detail")
    val recipientDetail: List<RecipientDetail>,


    ) : BaseModel
