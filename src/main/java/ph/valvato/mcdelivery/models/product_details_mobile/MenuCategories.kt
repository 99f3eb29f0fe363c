package ph.valvato.mcdelivery.models.product_details_mobile

import json.JsonField

/**
 * Maps the JSON keys id and name; neither property is nullable.
 */
data class MenuCategories(
    @JsonField("id")
    val id: Int,
    @JsonField("name")
    val name: String
)
