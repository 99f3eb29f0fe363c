/*
 * Holds one food_alacarte entry from JSON: its id, name, pos_code and string price, plus three
 * optional slashed-price fields.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The slashed-price fields are nullable Ints, so missing keys come through as null, and
 * isSlashedPrice is an Int flag rather than a Boolean.
 */
data class FoodAlacarte(
    @SerializedName("food_alacarte_id") val foodAlacarteId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String,

    @SerializedName("is_slashed_price") val isSlashedPrice: Int?,
    @SerializedName("slashed_price") val slashedPrice: Int?,
    @SerializedName("saved_price") val savedPrice: Int?,
) : BaseModel
