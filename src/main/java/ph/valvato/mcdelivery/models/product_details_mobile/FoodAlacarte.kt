package ph.valvato.mcdelivery.models.product_details_mobile

import serialization.JsonName

/**
 * Item details for one a la carte product. The is_* fields are Int values, not Booleans. price is
 * a String, while saved_price and slashed_price are nullable Ints. favorites falls back to an
 * empty list when not passed to the constructor.
 */
data class FoodAlacarte(
    @JsonName("alacarte_addon_best_to_go_with_label")
    val alacarteAddonBestToGoWithLabel: String,
    @JsonName("alacarte_addon_label")
    val alacarteAddonLabel: String,
    @JsonName("alacarte_addon_other_label")
    val alacarteAddonOtherLabel: String,
    @JsonName("alacarte_addons")
    val alacarteAddOn: List<FoodAlacarteAddon>,
    @JsonName("favorites")
    val favorites: List<Favorite> = emptyList(),
    @JsonName("id")
    val id: Int,
    @JsonName("is_alacarte_addon_best_to_go_with_label")
    val isAlacarteAddonBestToGoWithLabel: Int,
    @JsonName("is_alacarte_addon_label")
    val isAlacarteAddonLabel: Int,
    @JsonName("is_alacarte_addon_other_label")
    val isAlacarteAddonOtherLabel: Int,
    @JsonName("is_available")
    val isAvailable: Int,
    @JsonName("is_slashed_price")
    val isSlashedPrice: Int,
    @JsonName("mobile_android_image_path")
    val mobileAndroidImagePath: String,
    @JsonName("mobile_image_path")
    val mobileImagePath: String,
    @JsonName("name")
    val name: String,
    @JsonName("pos_code")
    val posCode: String,
    @JsonName("price")
    val price: String,
    @JsonName("saved_price")
    val savedPrice: Int?,
    @JsonName("slashed_price")
    val slashedPrice: Int?,
    @JsonName("web_image_path")
    val webImagePath: String
)
