/*
 * Writes the alert id string into editable preferences, replacing any value stored before.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

private fun MutablePreferences.saveAlertIds(alertIds: String) {
    this[PreferenceKey.ALERT_IDS] = alertIds
}
