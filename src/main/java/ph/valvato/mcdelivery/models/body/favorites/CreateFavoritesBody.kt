package ph.valvato.mcdelivery.models.body.favorites

import m3.b_2

/**
 * Same fields and keys as DeleteFavoritesBody; is_alacarte and is_bundle are Int, not Boolean.
 */
data class CreateFavoritesBody(
    @b_2("food_menu_entry_default_alacarte_id")
    val food_menu_entry_default_alacarte_id: Int,
    @b_2("food_menu_entry_id")
    val food_menu_entry_id: Int,
    @b_2("food_menu_entry_variance_id")
    val food_menu_entry_variance_id: Int,
    @b_2("is_alacarte")
    val is_alacarte: Int,
    @b_2("is_bundle")
    val is_bundle: Int,
    @b_2("user_id")
    val user_id: Int,
)
