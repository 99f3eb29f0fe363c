/*
 * Holds the request data for creating an order history entry. Gson writes each property under the
 * snake_case key named in its @SerializedName, and emits the nested event and food package details
 * as JSON objects and the recipients as a JSON array.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The fee and amount fields are Int, so no fractional amount can be sent, while totalRecipientNo
 * is carried as a string.
 */
data class CustomerCreateSTMOrderHistoryBody(
    @SerializedName("user_id")
    val user_id: Int,

    @SerializedName("host_name")
    val hostName: String,

    @SerializedName("host_mobile_no")
    val hostMobileNo: String,

    @SerializedName("payment_type")
    val paymentType: String,

    @SerializedName("paymaya_checkout_id")
    val paymayaCheckoutId: String,

    @SerializedName("client_reference_no")
    val clientReferenceNo: String,

    @SerializedName("delivery_fee")
    val deliveryFee: Int,

    @SerializedName("total_amount_paid")
    val totalAmountPaid: Int,

    @SerializedName("total_recipient_no")
    val totalRecipientNo: String,

    @SerializedName("event_detail")
    val eventDetail: EventDetail,

    @SerializedName("food_package_detail")
    val foodPackageDetail: FoodPackageDetail,

    @SerializedName("recipient_detail")
    val recipientDetail: List<RecipientDetail>,


    ) : BaseModel
