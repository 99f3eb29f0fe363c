/*
 * Holds one à la carte add-on read from JSON by Gson: the server-given fields stay fixed, while
 * quantity is the mutable, data-bound part.
 */
package ph.valvato.mcdelivery.models.stm

import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AlacarteAddon(
    @SerializedName("name") val name: String,
    @SerializedName("addon_food_menu_entry_id") val addonFoodMenuEntryId: Int,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String,
    @SerializedName("mobile_android_image_path") val mobileImagePath: String,
    @SerializedName("addon_max_count") val addonMaxCount: Int? = 999,
) : BaseModel {
    var oldQuantity: Int = 0

    // Every change is pushed to bound views.
    @Bindable
    @SerializedName("qty")
    var quantity: Int = 0
        set(value) {
            // The value is stored before notifyChange() so that listeners reading quantity already
            // see the new number.
            field = value
            notifyChange()
        }
}
