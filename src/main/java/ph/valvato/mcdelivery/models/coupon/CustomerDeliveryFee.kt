/*
 * Maps a Gson-deserialized delivery fee entry with a name, a POS code and a price.
 */
package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The price is kept as a String, not as a number.
 */
data class CustomerDeliveryFee(
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String
) : BaseModel
