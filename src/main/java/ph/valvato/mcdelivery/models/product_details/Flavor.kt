package ph.valvato.mcdelivery.models.product_details

import androidx.databinding.Bindable

import ph.valvato.mcdelivery.models.base.BaseModel

import q6.b

/**
 * price is a String while slashedPrice and savedPrice are nullable Ints, so comparing them needs a
 * conversion first.
 */
data class Flavor(
    @b("id")
    val id: Int,
    @b("name")
    val name: String,
    @b("pos_code")
    val posCode: String,
    @b("price")
    val price: String,
    @b("is_original")
    val isOriginal: Int,
    @b("is_slashed_price")
    val isSlashedPrice: Int?,
    @b("slashed_price")
    val slashedPrice: Int?,
    @b("saved_price")
    val savedPrice: Int?,
    @b("addon_max_count")
    private val addonMaxCount: Int?,
    @b("is_available")
    val isAvailable: Int?
) : BaseModel {

    @Bindable
    @b("qty")
    private var quantity = 0

    private var oldQuantity = 0
}
