/*
 * Gson model for creating an STM order, gathering host contact fields, payment and store codes, an
 * EventDetail, a FoodPackageDetail and a list of NewSTMRecepientDetail. The recipient count goes
 * out as a String, not a number.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The SerializedName annotations, not the property names, set the JSON keys, so renaming a
 * property such as user_id leaves the wire format unchanged.
 */
data class CreateSTMOrderBody(
    @SerializedName("user_id")
    val user_id: Int,
    @SerializedName("host_name")
    val hostName: String,
    @SerializedName("host_mobile_no")
    val hostMobileNo: String,
    @SerializedName("host_email")
    val hostEmail: String,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("store_code")
    val storeCode: String,
    @SerializedName("total_recipient_no")
    val totalRecipientNo: String,
    @SerializedName("app_type")
    val appType: String,
    @SerializedName("event_detail")
    val eventDetail: EventDetail,
    @SerializedName("food_package_detail")
    val foodPackageDetail: FoodPackageDetail,
    @SerializedName("recipient_detail")
    val recipientDetail: List<NewSTMRecepientDetail>,
    @SerializedName("full_address")
    val fullAddress: String
): BaseModel
