/*
 * Wraps one chosen food variance id for the food_variance list of a guest cart entry.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CGFoodVariance(
    @SerializedName("food_variance_id") val foodVarianceId: Int
) : BaseModel
