/*
 * Holds one checkout discount entry as Gson reads it from JSON. The three amount fields are Any?,
 * so any JSON type passes through, with a number arriving as a Double; the is_ flags come as Int.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckoutCustomerDiscount(
    @SerializedName("fixed_discount")
    val fixedDiscount : Any?,
    @SerializedName("is_fixed_discount")
    val isFixedDiscount : Int,
    @SerializedName("is_percentage")
    val isPercentage : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("percentage_off")
    val percentageOff : Any?,
    @SerializedName("percentage_off_equivalent_price")
    val percentageOffEquivalentPrice : Any?,
    @SerializedName("pos_code")
    val posCode : Int,
) : BaseModel
