/*
 * Gson request body entry carrying one food variance flavor id and its quantity, written under
 * snake_case JSON keys.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CGFoodVarianceFlavor(
    @SerializedName("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
