/*
 * Saves the local store branch string to preferences, overwriting any value already stored.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

fun MutablePreferences.saveStoreBranchLocal(localBranch: String) {
    this[PreferenceKey.LOCAL_STORE_BRANCH] = localBranch
}
