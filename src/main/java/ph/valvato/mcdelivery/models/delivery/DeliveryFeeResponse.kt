/*
 * Pairs an integer status with delivery fee data from the data key.
 */
package ph.valvato.mcdelivery.models.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryFeeResponse(
  @SerializedName("data")
  val `data`: DeliveryFeeData,
  @SerializedName("status")
  val status: Int
)
