/*
 * Carries one à la carte item decoded from JSON, with each property bound to its snake_case key by
 * @SerializedName.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String, while the three slashed-price fields are nullable Ints, so doing arithmetic
 * across them needs a conversion and a null check.
 */
data class GFoodAlacarte (
    @SerializedName ("food_alacarte_id")
    val foodAlacarteId: Int,

    @SerializedName ("name")
    val name: String,

    @SerializedName ("pos_code")
    val posCode: String,

    @SerializedName ("price")
    val price: String,

    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,

    @SerializedName("saved_price")
    val savedPrice: Int?
): BaseModel
