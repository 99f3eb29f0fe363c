/*
 * Models one add-on of an à la carte item: Gson fills the read-only fields, and quantity is a
 * data-binding observable value.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodAlacarteAddon(
    @SerializedName("id") val id: Int,
    @SerializedName("mobile_android_image_path") val mobileImagePath: String,
    @SerializedName("name") val name: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String,
    @SerializedName("quantity") val qty: Int,
    @SerializedName("addon_max_count") val addonMaxCount: Int? = 999,
    @SerializedName("is_available") val isAvailable: Int
) : BaseModel {
    var oldQuantity: Int = 0
    @Bindable
    @SerializedName("qty")
    var quantity: Int = 1
        set(value) {
            // Storing before notifyChange lets bound views read the new quantity, and each
            // assignment notifies, even of an unchanged value.
            field = value
            notifyChange()
        }
}
