/*
 * Describes one à la carte food item as Gson builds it from JSON, with each property bound to its
 * snake_case key through @SerializedName. Its add-ons are nested FoodAlacarteAddon entries. Each
 * label string sits next to an is_-prefixed integer field with the same name.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

/**
 * Price arrives as a String, while savedPrice and slashedPrice are nullable Ints, so a JSON null
 * in either can be held. Favorites defaults to an empty list only when Kotlin code leaves out that
 * argument.
 */
data class FoodAlacarte(
    @SerializedName("alacarte_addon_best_to_go_with_label")
    val alacarteAddonBestToGoWithLabel: String,
    @SerializedName("alacarte_addon_label")
    val alacarteAddonLabel: String,
    @SerializedName("alacarte_addon_other_label")
    val alacarteAddonOtherLabel: String,
    @SerializedName("alacarte_addons")
    val alacarteAddOn: List<FoodAlacarteAddon>,
    @SerializedName("favorites")
    val favorites: List<Favorite> = emptyList(),
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_alacarte_addon_best_to_go_with_label")
    val isAlacarteAddonBestToGoWithLabel: Int,
    @SerializedName("is_alacarte_addon_label")
    val isAlacarteAddonLabel: Int,
    @SerializedName("is_alacarte_addon_other_label")
    val isAlacarteAddonOtherLabel: Int,
    @SerializedName("is_available")
    val isAvailable: Int,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int,
    @SerializedName("mobile_android_image_path")
    val mobileAndroidImagePath: String,
    @SerializedName("mobile_image_path")
    val mobileImagePath: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("web_image_path")
    val webImagePath: String
)
