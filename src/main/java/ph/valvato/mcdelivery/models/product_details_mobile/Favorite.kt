/*
 * Holds one favorite's entry, variance, own and default à la carte ids, mapped from JSON by their
 * SerializedName keys.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

/**
 * Each id is a nullable Int that defaults to 0, so a missing id may show up as either null or 0.
 */
data class Favorite(
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int? = 0,
    @SerializedName("food_menu_entry_variance_id")
    val foodMenuEntryVarianceId: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("food_menu_entry_default_alacarte_id")
    val foodMenuEntryDefaultAlacarteId: Int? = 0
)
