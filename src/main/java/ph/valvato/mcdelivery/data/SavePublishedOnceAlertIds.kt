/*
 * Writes the alert id string under the published-once key, which is kept apart from the plain
 * alert ids entry.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

private fun MutablePreferences.savePublishedOnceAlertIds(alertIds: String) {
    this[PreferenceKey.PUBLISHED_ONCE_ALERT_IDS] = alertIds
}
