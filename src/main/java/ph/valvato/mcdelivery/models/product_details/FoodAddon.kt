package ph.valvato.mcdelivery.models.product_details

import androidx.databinding.Bindable

import ph.valvato.mcdelivery.models.base.BaseModel

import q6.b

data class FoodAddon(
    @b("id")
    val id: Int,
    @b("mobile_android_image_path")
    val mobileImagePath: String,
    @b("name")
    val itemName: String,
    @b("pos_code")
    val posCode: String,
    @b("price")
    val price: String?,
    @b("is_slashed_price")
    private val isSlashedPrice: Int?,
    @b("slashed_price")
    private val slashedPrice: Int?,
    @b("saved_price")
    private val savedPrice: Int?,
    @b("addon_max_count")
    val addonMaxCount: Int?,
    @b("is_available")
    val isAvailable: Int?
) : BaseModel {

    /**
     * Starts at 0, unlike FoodAlacarteAddon where quantity starts at 1.
     */
    @Bindable
    @b("qty")
    var quantity = 0
        set(value) {
            // Store before notifying so observers reading quantity in the callback see the new
            // value.
            field = value
            // Property id 0 notifies observers that all properties changed
            BaseModel.callbacks.notifyChange(this, 0)
        }

    private var oldQuantity = 0
}
