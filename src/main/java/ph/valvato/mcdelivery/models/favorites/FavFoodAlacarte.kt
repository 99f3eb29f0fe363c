/*
 * Carries one favorited food item decoded from JSON by Gson, with each property bound to the key
 * named in its SerializedName annotation.
 */
package ph.valvato.mcdelivery.models.favorites

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a string but the three slashed-price fields are nullable integers, so readers must
 * handle null when a response leaves them out.
 */
data class FavFoodAlacarte(
    @SerializedName("id") val id : Int,
    @SerializedName("image_mobile_android_path") val image_mobile_android_path : String,
    @SerializedName("image_web_path") val image_web_path : String,
    @SerializedName("name") val name : String,
    @SerializedName("pos_code") val pos_code : String,
    @SerializedName("price") val price : String,
    @SerializedName(value = "is_available") val isAvailable : Int = 1,
    @SerializedName(value = "is_slashed_price") val isSlashedPrice : Int?,
    @SerializedName(value = "slashed_price") val slashedPrice : Int?,
    @SerializedName(value = "saved_price") val savedPrice : Int?,
    ) : BaseModel
