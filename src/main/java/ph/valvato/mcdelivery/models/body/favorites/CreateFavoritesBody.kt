/*
 * Holds the menu entry, variance and default alacarte ids plus a user id, each written by Gson
 * under a key matching its property name.
 */
package ph.valvato.mcdelivery.models.body.favorites

import com.google.gson.annotations.SerializedName

data class CreateFavoritesBody(
    @SerializedName("food_menu_entry_default_alacarte_id")
    val food_menu_entry_default_alacarte_id: Int,
    @SerializedName("food_menu_entry_id")
    val food_menu_entry_id: Int,
    @SerializedName("food_menu_entry_variance_id")
    val food_menu_entry_variance_id: Int,
    @SerializedName("is_alacarte")
    val is_alacarte: Int,
    @SerializedName("is_bundle")
    val is_bundle: Int,
    @SerializedName("user_id")
    val user_id: Int,
)
