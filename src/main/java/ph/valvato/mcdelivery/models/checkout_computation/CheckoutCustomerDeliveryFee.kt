/*
 * Holds a checkout delivery-fee entry that Gson fills from the JSON keys name, pos_code and price,
 * all kept as strings.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckoutCustomerDeliveryFee(
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val pos_code: String,
    @SerializedName("price")
    val price: String

): BaseModel
