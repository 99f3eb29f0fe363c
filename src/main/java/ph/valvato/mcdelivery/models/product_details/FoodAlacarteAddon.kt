package ph.valvato.mcdelivery.models.product_details

import androidx.databinding.Bindable

import ph.valvato.mcdelivery.models.base.BaseModel

import q6.b

data class FoodAlacarteAddon(
    @b("id")
    val id: Int,
    @b("mobile_android_image_path")
    val mobileImagePath: String,
    @b("name")
    val name: String,
    @b("pos_code")
    val posCode: String,
    @b("price")
    val price: String,
    @b("quantity")
    val qty: Int,
    @b("addon_max_count")
    val addonMaxCount: Int?,
    @b("is_available")
    val isAvailable: Int
) : BaseModel {

    /**
     * Starts at 1, not 0 as in FoodAddon. It is separate from the constructor's qty property,
     * which this setter never updates.
     */
    @Bindable
    @b("qty")
    var quantity = 1
        set(value) {
            field = value
            // Property id 0 notifies observers that all properties changed
            BaseModel.callbacks.notifyChange(this, 0)
        }

    private var oldQuantity = 0
}
