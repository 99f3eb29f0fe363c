/*
 * Saves the cash price threshold as a string, without parsing it, replacing the earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

private fun MutablePreferences.saveCashPriceThreshold(price: String) {
    this[PreferenceKey.CASH_PRICE_THRESHOLD] = price
}
