/*
 * Keeps NSD registration listeners by service name and unregisters one through the system
 * NsdManager.
 */
package app.discovery

import android.content.Context
import android.net.nsd.NsdManager

import appcontext.AppContextHolder

object NsdRegistry {
    @JvmField
    val registrations = HashMap<String, NsdManager.RegistrationListener>()

    @JvmStatic
    fun unregister(name: String) {
        val listener = registrations[name]
        if (listener != null) {
            val nsdManager = AppContextHolder.getContext().getSystemService(Context.NSD_SERVICE) as NsdManager
            try {
                nsdManager.unregisterService(listener)
            } catch (e: IllegalArgumentException) {
                val flags = AppContextHolder.flags
            }
            // The entry is dropped even when unregisterService threw IllegalArgumentException, so
            // a second call for this name is a no-op.
            registrations.remove(name)
        }
    }
}
