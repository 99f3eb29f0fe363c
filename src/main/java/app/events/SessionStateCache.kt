/*
 * Caches one SessionState per AccessTokenAppIdPair, built on first request from identifier info
 * and a session id. Lookups lock on the cache instance, and a null identifier leaves nothing
 * cached, so a later call tries again.
 */
package app.events

import com.facebook.appevents.AccessTokenAppIdPair
import sdk.ContextHolder
import util.IdentifierProvider

class SessionStateCache {
    @JvmField
    val stateMap = HashMap<AccessTokenAppIdPair?, SessionState?>()

    @Synchronized
    fun getState(pair: AccessTokenAppIdPair?): SessionState? {
        var data = stateMap[pair]
        if (data == null) {
            val context = ContextHolder.getApplicationContext()
            val identity = IdentifierProvider.getIdentifierInfo(context)
            if (identity != null) {
                val num = SessionIdProvider.getSessionId(context)
                data = SessionState(identity, num)
            }
        }
        if (data == null) return null
        stateMap[pair] = data
        return data
    }

    @get:Synchronized
    val stateKeys: Set<AccessTokenAppIdPair?>
        get() = stateMap.keys
}
