/*
 * Stores the request string under ITEM_TO_EDIT in these preferences, overwriting any earlier
 * value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveItemToEdit(request: String) {
    this[UserRepository.PreferenceKey.ITEM_TO_EDIT] = request
}
