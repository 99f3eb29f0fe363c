/*
 * Holds one add-on that can go with a food item, which Gson fills from the named JSON keys. It
 * also has a bindable quantity for bound views, and setting that quantity stores the value and
 * then calls notifyChange.
 */
package ph.valvato.mcdelivery.models.product_details

import androidx.databinding.Bindable

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

data class FoodAddon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String,
    @SerializedName("name")
    val itemName: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("is_slashed_price")
    private val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    private val slashedPrice: Int?,
    @SerializedName("saved_price")
    private val savedPrice: Int?,
    @SerializedName("addon_max_count")
    val addonMaxCount: Int?,
    @SerializedName("is_available")
    val isAvailable: Int?
) : BaseModel {

    /**
     * Starts at 0, and because it is declared in the body, data class equals, hashCode and copy
     * ignore it.
     */
    @Bindable
    @SerializedName("qty")
    var quantity = 0
        set(value) {
            field = value
            // Property id 0 notifies observers that all properties changed
            notifyChange()
        }

    private var oldQuantity = 0
}
