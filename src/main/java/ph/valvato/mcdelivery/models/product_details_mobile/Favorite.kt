package ph.valvato.mcdelivery.models.product_details_mobile

import serialization.JsonField

/**
 * Every field defaults to 0 but remains nullable, so check both 0 and null.
 */
data class Favorite(
    @JsonField("food_menu_entry_id")
    val foodMenuEntryId: Int? = 0,
    @JsonField("food_menu_entry_variance_id")
    val foodMenuEntryVarianceId: Int? = 0,
    @JsonField("id")
    val id: Int? = 0,
    @JsonField("food_menu_entry_default_alacarte_id")
    val foodMenuEntryDefaultAlacarteId: Int? = 0
)
