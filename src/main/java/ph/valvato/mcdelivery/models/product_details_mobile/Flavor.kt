/*
 * Holds one flavor option of a product as read from JSON through the SerializedName keys. Its
 * availability and price flags are kept as integers, and it has a bindable quantity that calls
 * notifyChange on every assignment.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class Flavor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_original")
    val isOriginal: Int,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("addon_max_count")
    val addonMaxCount: Int? = 999,
    @SerializedName("is_available")
    val isAvailable: Int?
    ) : BaseModel {

    /**
     * This is declared in the class body, so, like quantity, it is left out of the data class
     * equals, hashCode, copy and toString.
     */
    var oldQuantity = 0
    @Bindable
    @SerializedName("qty")
    var quantity: Int = 1
        set(value) {
            field = value
            notifyChange()
        }

}
