package ph.valvato.mcdelivery.models.delivery

import m3.b_2

/**
 * The fee is held as a String rather than a number, so it must be parsed before any arithmetic.
 */
data class DeliveryFeeData(
  @b_2("delivery_fee")
  val deliveryFee: String
)
