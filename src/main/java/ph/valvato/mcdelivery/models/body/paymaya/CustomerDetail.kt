/*
 * Holds a customer's first and last name, mobile number and email as strings; Gson writes them
 * under the snake_case keys set by each SerializedName.
 */
package ph.valvato.mcdelivery.models.body.paymaya

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerDetail(
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("email")
    val email: String
) : BaseModel
