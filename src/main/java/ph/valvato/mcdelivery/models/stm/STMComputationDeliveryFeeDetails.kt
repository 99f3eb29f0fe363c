/*
 * Holds the delivery fee line of a computation as Gson reads it from JSON.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price is a String and total an Int, unlike the Double totals in the add-on and food package
 * details.
 */
data class STMComputationDeliveryFeeDetails(

    @SerializedName("price")
    val price: String,

    @SerializedName("qty")
    val quantity: Int,

    @SerializedName("total")
    val total: Int
) : BaseModel
