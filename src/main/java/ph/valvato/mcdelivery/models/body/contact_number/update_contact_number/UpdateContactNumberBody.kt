/*
 * With no SerializedName annotations, Gson's default naming uses the snake_case property names
 * themselves as JSON keys.
 */
package ph.valvato.mcdelivery.models.body.contact_number.update_contact_number

data class UpdateContactNumberBody(
    val contact_numbers: List<ContactNumber>,
    val user_id: Int
)
