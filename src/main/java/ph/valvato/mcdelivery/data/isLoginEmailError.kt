/*
 * Recovers a Preferences flow from read errors: it emits empty Preferences for an IOException and
 * rethrows every other kind of exception.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Preferences>.isLoginEmailError(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
