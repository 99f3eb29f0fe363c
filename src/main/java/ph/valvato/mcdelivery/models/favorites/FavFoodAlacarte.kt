package ph.valvato.mcdelivery.models.favorites

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String but slashed and saved prices are nullable Ints; isAvailable is 1 when a Kotlin
 * caller omits it.
 */
data class FavFoodAlacarte(
    @b_2("id") val id : Int,
    @b_2("image_mobile_android_path") val image_mobile_android_path : String,
    @b_2("image_web_path") val image_web_path : String,
    @b_2("name") val name : String,
    @b_2("pos_code") val pos_code : String,
    @b_2("price") val price : String,
    @b_2(value = "is_available") val isAvailable : Int = 1,
    @b_2(value = "is_slashed_price") val isSlashedPrice : Int?,
    @b_2(value = "slashed_price") val slashedPrice : Int?,
    @b_2(value = "saved_price") val savedPrice : Int?,
    ) : BaseModel
