/*
 * Pairs an add-on name with a quantity; unlike its sibling models, it has no SerializedName
 * annotations and no BaseModel.
 */
package ph.valvato.mcdelivery.models.order_detail_history

data class Addon(
    val name: String,
    val quantity: Int
)
