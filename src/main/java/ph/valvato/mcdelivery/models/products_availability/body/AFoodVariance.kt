/*
 * Wraps a single id that Gson serializes as a one-key object under food_variance_id.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AFoodVariance(
    @SerializedName("food_variance_id")
    val foodVarianceId: Int
) : BaseModel
