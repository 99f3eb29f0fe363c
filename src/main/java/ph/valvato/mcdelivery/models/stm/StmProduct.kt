package ph.valvato.mcdelivery.models.stm

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isAlacarte and isBundle are Ints, not Booleans, and price is a String; alacarteAddons is
 * non-null but may be empty.
 */
data class StmProduct(
    @JsonKey("id")
    val id: Int,
    @JsonKey("name")
    val name: String,
    @JsonKey("is_alacarte")
    val isAlacarte: Int,
    @JsonKey("is_bundle")
    val isBundle: Int,
    @JsonKey("pos_code")
    val pos_code: String,
    @JsonKey("price")
    val price: String,
    @JsonKey("alacarte_addons")
    val alacarteAddons: List<AlacarteAddon>,
    @JsonKey("mobile_android_image_path")
    val mobileImagePath: String
) : BaseModel
