/*
 * Gathers what a products-availability response reports as unavailable, as four lists that Gson
 * reads from the annotated JSON keys.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * cart holds Cart objects, while the other three lists carry Ints or Strings.
 */
data class UnavailableItems(
    @SerializedName("bag_indexes")
    val bagIndexes: List<Int>,
    @SerializedName("cart")
    val cart: List<Cart>,
    @SerializedName("food_menu_entry_ids")
    val foodMenuEntryIds: List<Int>,
    @SerializedName("names")
    val names: List<String>
) : BaseModel
