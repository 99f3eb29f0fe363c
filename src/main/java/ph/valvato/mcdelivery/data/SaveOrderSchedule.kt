/*
 * Stores the schedule string under ORDER_SCHEDULE in these preferences, replacing any earlier
 * value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveOrderSchedule(orderSchedule: String) {
    this[UserRepository.PreferenceKey.ORDER_SCHEDULE] = orderSchedule
}
