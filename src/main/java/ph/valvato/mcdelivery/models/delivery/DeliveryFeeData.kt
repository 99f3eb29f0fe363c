/*
 * Wraps a delivery fee held as a string and read from the delivery_fee key.
 */
package ph.valvato.mcdelivery.models.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryFeeData(
  @SerializedName("delivery_fee")
  val deliveryFee: String
)
