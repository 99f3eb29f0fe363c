/*
 * Stores the schedule string under ORDER_SCHEDULE_EMAIL, replacing any earlier value held by that
 * key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveOrderScheduleEmail(orderSchedule: String) {
    this[UserRepository.PreferenceKey.ORDER_SCHEDULE_EMAIL] = orderSchedule
}
