/*
 * Holds one a-la-carte menu item as Gson reads it from JSON, together with its list of
 * FoodAlacarteAddon choices. It has no body and no mutable state, so data class equals and copy
 * cover every field, the add-on list included.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * Each of the three add-on labels pairs with an is_ flag under the matching key, and of the labels
 * only the other one may be null.
 */
data class FoodAlacarte(
    @SerializedName("food_menu_entry_id")
    private val foodMenuEntryId: Int,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String,
    @SerializedName("alacarte_addon_label")
    private val alacarteAddonLabel: String,
    @SerializedName("alacarte_addon_best_to_go_with_label")
    private val alacarteAddonBestToGoWithLabel: String,
    @SerializedName("alacarte_addon_other_label")
    private val alacarteAddonOtherLabel: String?,
    @SerializedName("is_alacarte_addon_label")
    val isAlacarteAddonLabel: Int?,
    @SerializedName("is_alacarte_addon_best_to_go_with_label")
    private val isAlacarteAddonBestToGoWithLabel: Int?,
    @SerializedName("is_alacarte_addon_other_label")
    private val isAlacarteAddonOtherLabel: Int?,
    @SerializedName("alacarte_addons")
    val alacarteAddOn: List<FoodAlacarteAddon>,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("is_available")
    val isAvailable: Int?
) : BaseModel
