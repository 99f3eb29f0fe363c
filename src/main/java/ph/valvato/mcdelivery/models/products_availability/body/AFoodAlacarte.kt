/*
 * Wraps a single id that Gson serializes as a one-key object under food_alacarte_id.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AFoodAlacarte(
    @SerializedName("food_alacarte_id")
    val foodAlacarteId: Int
) : BaseModel
