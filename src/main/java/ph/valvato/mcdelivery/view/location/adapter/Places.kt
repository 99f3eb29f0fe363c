/*
 * Holds one place entry: an id, a full address, and primary and secondary text.
 */
package ph.valvato.mcdelivery.view.location.adapter

data class Places(
    val placeId: String = "",
    val fullAddress: String = "",
    val primary: String = "",
    val secondary: String = ""
)
