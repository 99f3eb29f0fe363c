package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Guest cart line in the request body. Each property is written under the snake_case key in its
 * SerializedName. totalPrice is typed Any here, while Cart uses Double.
 */
data class FoodCartItemsGuest(
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: Any,
    @SerializedName("food_addons")
    val foodAddons: List<AFoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: List<AFoodAlacarte>,
    @SerializedName("food_alacarte_addon")
    val foodAlacarteAddon: List<AFoodAlacarteAddon>,
    @SerializedName("food_variance")
    val foodVariance: List<AFoodVariance>,
    @SerializedName("food_variance_flavor")
    val foodVarianceFlavor: List<AFoodVarianceFlavor>,
    @SerializedName("food_variance_item")
    val foodVarianceItem: List<AFoodVarianceItem>
) : BaseModel
