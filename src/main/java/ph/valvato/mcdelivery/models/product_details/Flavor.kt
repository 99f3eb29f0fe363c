/*
 * Holds one flavor choice of a product, which Gson fills from the JSON keys named in each
 * SerializedName; price is a string, while slashed and saved prices are nullable integers.
 */
package ph.valvato.mcdelivery.models.product_details

import androidx.databinding.Bindable

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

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
    private val addonMaxCount: Int?,
    @SerializedName("is_available")
    val isAvailable: Int?
) : BaseModel {

    /**
     * Declared in the class body, so data class equals, hashCode and copy leave it out.
     */
    @Bindable
    @SerializedName("qty")
    private var quantity = 0

    private var oldQuantity = 0
}
