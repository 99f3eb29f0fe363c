/*
 * On an IOException the collector receives empty Preferences and carries on; all other throwables
 * are rethrown as they are.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.onScheduleNowError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else throw e
}
