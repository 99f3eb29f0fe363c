/*
 * Holds one add-on of an a-la-carte item as Gson maps it from JSON, plus a bindable quantity whose
 * setter raises a change notice.
 */
package ph.valvato.mcdelivery.models.product_details

import androidx.databinding.Bindable

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

data class FoodAlacarteAddon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val qty: Int,
    @SerializedName("addon_max_count")
    val addonMaxCount: Int?,
    @SerializedName("is_available")
    val isAvailable: Int
) : BaseModel {

    /**
     * The JSON key quantity fills qty, while the key qty fills this property, which starts at 1
     * and stays out of equals and copy.
     */
    @Bindable
    @SerializedName("qty")
    var quantity = 1
        set(value) {
            field = value
            // Property id 0 notifies observers that all properties changed
            notifyChange()
        }

    private var oldQuantity = 0
}
