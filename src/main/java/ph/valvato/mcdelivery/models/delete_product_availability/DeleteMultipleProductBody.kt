/*
 * Pairs a list of food cart ids with one user id.
 */
package ph.valvato.mcdelivery.models.delete_product_availability

data class DeleteMultipleProductBody(
  val food_cart_ids: List<Int>,
  val user_id: Int
)
