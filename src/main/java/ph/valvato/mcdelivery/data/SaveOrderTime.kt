/*
 * Stores the data string under ORDER_TIME, replacing any earlier stored value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveOrderTime(data: String) {
    this[UserRepository.PreferenceKey.ORDER_TIME] = data
}
