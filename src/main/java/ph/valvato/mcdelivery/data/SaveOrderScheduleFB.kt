/*
 * Stores the schedule string under ORDER_SCHEDULE_FB, replacing any earlier value held by that
 * key.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveOrderScheduleFB(orderSchedule: String) {
    this[UserRepository.PreferenceKey.ORDER_SCHEDULE_FB] = orderSchedule
}
