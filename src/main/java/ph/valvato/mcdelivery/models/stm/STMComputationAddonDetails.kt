/*
 * Describes one add-on line of a computation, filled from JSON by Gson through the SerializedName
 * keys.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price is a String while total is a Double, so any arithmetic on price must parse it first; qty
 * maps to quantity.
 */
data class STMComputationAddonDetails(

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("price")
    val price: String,

    @SerializedName("qty")
    val quantity: Int,

    @SerializedName("total")
    val total: Double
) : BaseModel
