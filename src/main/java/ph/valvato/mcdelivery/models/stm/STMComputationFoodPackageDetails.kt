/*
 * Holds one food package line of a computation, filled from JSON by Gson.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike the add-on details, price is a Double here, so both price and total are numeric; qty maps
 * to quantity.
 */
data class STMComputationFoodPackageDetails(

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("qty")
    val quantity: Int,

    @SerializedName("total")
    val total: Double
) : BaseModel
