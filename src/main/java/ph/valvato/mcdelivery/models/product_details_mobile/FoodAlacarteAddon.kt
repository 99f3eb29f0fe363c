package ph.valvato.mcdelivery.models.product_details_mobile

import androidx.databinding.Bindable
import serialization.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Keys cross: qty reads "quantity", while the bindable quantity reads "qty". addonMaxCount
 * defaults to 999.
 */
data class FoodAlacarteAddon(
    @JsonName("id") val id: Int,
    @JsonName("mobile_android_image_path") val mobileImagePath: String,
    @JsonName("name") val name: String,
    @JsonName("pos_code") val posCode: String,
    @JsonName("price") val price: String,
    @JsonName("quantity") val qty: Int,
    @JsonName("addon_max_count") val addonMaxCount: Int? = 999,
    @JsonName("is_available") val isAvailable: Int
) : BaseModel {
    var oldQuantity: Int = 0
    @Bindable
    @JsonName("qty")
    var quantity: Int = 1
        set(value) {
            field = value
            // Bound views refresh on every set, even an unchanged value.
            notifyChange()
        }
}
