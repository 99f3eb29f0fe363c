/*
 * Describes a product as Gson reads it from JSON, including its price, image path and list of
 * add-ons.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * is_alacarte and is_bundle are typed as Int, not Boolean, and pos_code keeps its JSON name as the
 * property name; price is a String, and alacarte_addons maps to a list of AlacarteAddon.
 */
data class StmProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("pos_code")
    val pos_code: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("alacarte_addons")
    val alacarteAddons: List<AlacarteAddon>,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String
) : BaseModel
