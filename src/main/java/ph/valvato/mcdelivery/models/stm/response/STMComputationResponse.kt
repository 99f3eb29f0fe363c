package ph.valvato.mcdelivery.models.stm.response

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.stm.STMComputationAddonDetails
import ph.valvato.mcdelivery.models.stm.STMComputationDeliveryFeeDetails
import ph.valvato.mcdelivery.models.stm.STMComputationFoodPackageDetails

/**
 * The property deliveryFoodDetails carries the "delivery_fee_details" value, so its Kotlin name
 * differs from that key. Every field is non-null with no default, and amounts are Double.
 */
data class STMComputationResponse(
    @b_2(value = "status")
    val status: Int,
    @b_2(value = "food_package_details")
    val foodPackageDetails: STMComputationFoodPackageDetails,
    @b_2(value = "food_addon_details")
    val foodAddonDetails: List<STMComputationAddonDetails>,
    @b_2(value = "delivery_fee_details")
    val deliveryFoodDetails: STMComputationDeliveryFeeDetails,
    @b_2(value = "food_subtotal")
    val foodSubTotal: Double,
    @b_2(value = "overall_total")
    val overallTotal: Double,
): BaseModel
