/*
 * Holds a free checkout item that Gson reads from JSON, with its code and price kept as strings.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckoutCustomerFreeItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String
) : BaseModel
