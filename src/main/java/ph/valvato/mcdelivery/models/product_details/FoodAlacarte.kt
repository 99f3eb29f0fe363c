package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel

import q6.b

/**
 * Each of the three addon labels has a matching Int flag, and only isAlacarteAddonLabel is public.
 * id is nullable while foodMenuEntryId is not, and alacarteAddOn is a non-null list.
 */
data class FoodAlacarte(
    @b("food_menu_entry_id")
    private val foodMenuEntryId: Int,
    @b("id")
    val id: Int?,
    @b("name")
    val name: String,
    @b("pos_code")
    val posCode: String,
    @b("price")
    val price: String,
    @b("mobile_android_image_path")
    val mobileImagePath: String,
    @b("alacarte_addon_label")
    private val alacarteAddonLabel: String,
    @b("alacarte_addon_best_to_go_with_label")
    private val alacarteAddonBestToGoWithLabel: String,
    @b("alacarte_addon_other_label")
    private val alacarteAddonOtherLabel: String?,
    @b("is_alacarte_addon_label")
    val isAlacarteAddonLabel: Int?,
    @b("is_alacarte_addon_best_to_go_with_label")
    private val isAlacarteAddonBestToGoWithLabel: Int?,
    @b("is_alacarte_addon_other_label")
    private val isAlacarteAddonOtherLabel: Int?,
    @b("alacarte_addons")
    val alacarteAddOn: List<FoodAlacarteAddon>,
    @b("is_slashed_price")
    val isSlashedPrice: Int?,
    @b("slashed_price")
    val slashedPrice: Int?,
    @b("saved_price")
    val savedPrice: Int?,
    @b("is_available")
    val isAvailable: Int?
) : BaseModel
