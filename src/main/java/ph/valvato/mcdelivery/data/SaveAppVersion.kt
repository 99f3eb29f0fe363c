/*
 * Stores the given integer under the version migration key, overwriting any previous value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

private fun MutablePreferences.saveAppVersion(versionMigration: Int) {
    this[PreferenceKey.VERSION_MIGRATION] = versionMigration
}
