/*
 * Handles a failure from a Preferences flow: an IOException turns into one empty Preferences
 * emission, and any other exception is rethrown.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Preferences>.isGuestButtonSelectedError(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
