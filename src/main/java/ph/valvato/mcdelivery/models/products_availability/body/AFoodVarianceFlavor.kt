/*
 * Pairs a variance flavor id with its quantity, which Gson serializes under the
 * food_variance_flavor_id and quantity keys.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AFoodVarianceFlavor(
    @SerializedName("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
