/*
 * Records the product list timestamp string in preferences as given, replacing the previous one.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

fun MutablePreferences.saveTimestampForProductList(datetimeStamp: String) {
    this[PreferenceKey.KEY_PRODUCT_LIST_TIMESTAMP] = datetimeStamp
}
