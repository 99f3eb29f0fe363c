/*
 * Holds the server's result for an STM price computation: one food package, a list of add-ons,
 * delivery fee details, the food subtotal and the overall total.
 */
package ph.valvato.mcdelivery.models.stm.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.stm.STMComputationAddonDetails
import ph.valvato.mcdelivery.models.stm.STMComputationDeliveryFeeDetails
import ph.valvato.mcdelivery.models.stm.STMComputationFoodPackageDetails

/**
 * Gson fills each property from its snake_case key by reflection, so a key missing from the JSON
 * can leave a non-null property null despite its type.
 */
data class STMComputationResponse(
    @SerializedName(value = "status")
    val status: Int,
    @SerializedName(value = "food_package_details")
    val foodPackageDetails: STMComputationFoodPackageDetails,
    @SerializedName(value = "food_addon_details")
    val foodAddonDetails: List<STMComputationAddonDetails>,
    @SerializedName(value = "delivery_fee_details")
    val deliveryFoodDetails: STMComputationDeliveryFeeDetails,
    @SerializedName(value = "food_subtotal")
    val foodSubTotal: Double,
    @SerializedName(value = "overall_total")
    val overallTotal: Double,
): BaseModel
