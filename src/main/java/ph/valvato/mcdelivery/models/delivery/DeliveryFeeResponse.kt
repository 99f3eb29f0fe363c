package ph.valvato.mcdelivery.models.delivery

import m3.b_2

/**
 * Wraps the fee payload together with an Int status. Both are non-null types.
 */
data class DeliveryFeeResponse(
  @b_2("data")
  val `data`: DeliveryFeeData,
  @b_2("status")
  val status: Int
)
