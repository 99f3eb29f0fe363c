package ph.valvato.mcdelivery.models.product_details_mobile

import androidx.databinding.Bindable

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

data class Flavor(
    @JsonName("id")
    val id: Int,
    @JsonName("name")
    val name: String,
    @JsonName("pos_code")
    val posCode: String,
    @JsonName("price")
    val price: String,
    @JsonName("is_original")
    val isOriginal: Int,
    @JsonName("is_slashed_price")
    val isSlashedPrice: Int?,
    @JsonName("slashed_price")
    val slashedPrice: Int?,
    @JsonName("saved_price")
    val savedPrice: Int?,
    @JsonName("addon_max_count")
    val addonMaxCount: Int? = 999,
    @JsonName("is_available")
    val isAvailable: Int?
    ) : BaseModel {

    var oldQuantity = 0
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore quantity; two flavors
     * differing only in qty compare equal.
     */
    @Bindable
    @JsonName("qty")
    var quantity: Int = 1
        set(value) {
            field = value
            // Assign first so observers read the new value.
            notifyChange()
        }

}
