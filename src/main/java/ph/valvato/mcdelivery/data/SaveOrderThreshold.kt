/*
 * Stores the given string under ORDER_THRESHOLD_DATA, replacing any earlier value held by that
 * key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveOrderThreshold(thresholder: String) {
    this[UserRepository.PreferenceKey.ORDER_THRESHOLD_DATA] = thresholder
}
