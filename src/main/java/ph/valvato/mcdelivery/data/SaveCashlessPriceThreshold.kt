/*
 * Writes the cashless price threshold string into the caller's mutable preferences, replacing any
 * earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveCashlessPriceThreshold(preferences: MutablePreferences, price:String) {
    preferences[PreferenceKey.CASHLESS_PRICE_THRESHOLD] = price
}
